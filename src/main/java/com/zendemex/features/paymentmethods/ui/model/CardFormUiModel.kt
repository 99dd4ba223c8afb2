/*
 * Holds the three text fields of a card entry form, each kept as a plain string.
 */
package com.zendemex.features.paymentmethods.ui.model

data class CardFormUiModel(
    val cardNumber: String,
    val expiry: String,
    val cvv: String,
)
