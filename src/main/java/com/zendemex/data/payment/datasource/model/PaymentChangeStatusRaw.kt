/*
 * Holds a payment status change decoded by kotlinx.serialization, with snake_case JSON keys mapped
 * onto these properties.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if status or code is missing, though code may be null; the other fields default
 * to null.
 */
@Serializable
data class PaymentChangeStatusRaw(
    val status: String,
    val code: String?,
    @SerialName("payment_data")
    val paymentData: String? = null,
    @SerialName("payment_details_path")
    val paymentDetailsPath: String? = null,
    val action: PaymentActionRaw? = null,
    val authentication: PaymentAuthenticationRaw? = null,
)
