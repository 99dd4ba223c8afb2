/*
 * Model wrapping a list of selectable payment methods.
 */
package com.zendemex.payment.methods.view.ui.model

data class PaymentMethodsViewUiModel(
    val paymentMethods: List<SelectablePaymentMethodUiModel>
) {
    companion object {
        /**
         * Any model with an empty list equals EMPTY.
         */
        val EMPTY = PaymentMethodsViewUiModel(paymentMethods = emptyList())
    }
}
