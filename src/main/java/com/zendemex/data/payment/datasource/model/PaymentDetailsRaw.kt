/*
 * Holds payment details decoded by kotlinx.serialization; every field may be null, and the JSON
 * key "number" fills cardNumber.
 */
package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentDetailsRaw(
    @SerialName("payer_email") val payerEmail: String?,
    @SerialName("number") val cardNumber: String?,
    val iban: String?,
    @SerialName("shopper_email") val shopperEmail: String?,
)
