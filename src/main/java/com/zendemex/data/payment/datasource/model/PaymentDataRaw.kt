/*
 * Serializable model of raw payment data with one required type and optional card, SEPA, nonce,
 * device and PayPal fields; each optional field defaults to null, so keys absent from the input
 * decode to null.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName renames the serialized keys, so ownerName and iban read and write as sepa_owner_name
 * and sepa_iban, and the PayPal details as paypal.
 */
@Serializable
data class PaymentDataRaw(
    val type: String,
    val encryptedCardNumber: String? = null,
    val encryptedExpiryMonth: String? = null,
    val encryptedExpiryYear: String? = null,
    val encryptedSecurityCode: String? = null,
    val threeDS2SdkVersion: String? = null,
    val issuer: String? = null,
    @SerialName("sepa_owner_name")
    val ownerName: String? = null,
    @SerialName("sepa_iban")
    val iban: String? = null,
    val paymentMethodNonce: String? = null,
    val deviceData: String? = null,
    @SerialName("paypal")
    val payPalAccountDetails: PayPalAccountDetailsRaw? = null,
    @SerialName("cardDetails")
    val braintreeCardDetails: BraintreeCardDetailsRaw? = null,
)
