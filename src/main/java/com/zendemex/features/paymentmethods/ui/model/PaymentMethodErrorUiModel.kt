/*
 * Text for a payment-method error view, with EMPTY (all three strings empty) serving as the blank
 * default.
 */
package com.zendemex.features.paymentmethods.ui.model

data class PaymentMethodErrorUiModel(
    val header: String,
    val body: String,
    val buttonText: String
) {
    companion object {
        val EMPTY = PaymentMethodErrorUiModel("", "", "")
    }
}
