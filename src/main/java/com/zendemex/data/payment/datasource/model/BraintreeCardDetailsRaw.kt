package com.zendemex.data.payment.datasource.model

import kotlinx.serialization.Serializable

/**
 * Card details of a Braintree card payment, sent under the "cardDetails" key of the payment data.
 */
@Serializable
data class BraintreeCardDetailsRaw(
    val cardHolderName: String,
    val expirationMonth: String,
    val expirationYear: String,
    val bin: String,
    val cardType: String,
    val lastFourDigits: String,
    val lastTwoDigits: String,
)
