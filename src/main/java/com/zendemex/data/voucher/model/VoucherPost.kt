/*
 * Serializable data holding a voucher code, country, product names, and customer and subscription
 * ids.
 */
package com.zendemex.data.voucher.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are snake_case only for the two ids; other properties keep their Kotlin names.
 */
@Serializable
data class VoucherPost(
    val code: String,
    val country: String,
    val products: List<String>,
    @SerialName("customer_id") val customerId: Int,
    @SerialName("subscription_id") val subscriptionId: Int
)
