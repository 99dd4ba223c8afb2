/*
 * Describes the JSON body of a payment verification request for kotlinx.serialization, mapping
 * snake_case keys onto Kotlin properties; the nonce property is sent under the key
 * "payment_nonce".
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nonce defaults to null, so with default Json settings a missing nonce is left out of the
 * output.
 */
@Serializable
data class PaymentVerificationRequestRaw(
    @SerialName("payment_data")
    val paymentData: PaymentDataRaw,
    val origin: String,
    @SerialName("billing_address")
    val billingAddress: BillingAddressRaw,
    @SerialName("payment_method")
    val paymentMethod: String,
    @SerialName("subscription_id")
    val subscriptionId: Int,
    val workflow: String,
    @SerialName("browser_info")
    val browserInfo: BrowserInfo,
    val channel: String,
    @SerialName("customer_email")
    val customerEmail: String,
    @SerialName("payment_nonce")
    val paymentMethodNonce: String? = null,
)
