/*
 * Pairs an initiated flag with the UI model that the payment method list screen renders.
 */
package com.zendemex.payment.methods.ui.model

internal data class PaymentMethodListState(
    val isInitiated: Boolean,
    val uiModel: PaymentMethodListUiModel
) {
    companion object {
        /**
         * Starting state: not initiated, with a model whose data is null.
         */
        val EMPTY = PaymentMethodListState(
            isInitiated = false,
            uiModel = PaymentMethodListUiModel()
        )
    }
}
