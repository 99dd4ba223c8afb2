/*
 * Screen state; EMPTY is the store's starting state, with isInitiated false until initial data
 * arrives.
 */
package com.zendemex.payment.methods.view.ui.model

data class PaymentMethodsViewState(
    val isInitiated: Boolean,
    val uiModel: PaymentMethodsViewUiModel
) {
    companion object {
        val EMPTY = PaymentMethodsViewState(
            isInitiated = false,
            uiModel = PaymentMethodsViewUiModel.EMPTY
        )
    }
}
