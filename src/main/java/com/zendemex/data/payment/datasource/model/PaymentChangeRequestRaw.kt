/*
 * Holds a billing address, payment method, payment token id and subscription id as a structure
 * that kotlinx.serialization can encode and decode.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without SerialName, such as channel, origin and workflow, use their property names as
 * keys. Every field is required when decoding because none has a default.
 */
@Serializable
data class PaymentChangeRequestRaw(
    @SerialName("billing_address")
    val billingAddress: BillingAddressRaw,
    val channel: String,
    val origin: String,
    @SerialName("payment_method")
    val paymentMethod: String,
    @SerialName("payment_token_id")
    val paymentTokenId: Int,
    @SerialName("subscription_id")
    val subscriptionId: Int,
    val workflow: String
)
