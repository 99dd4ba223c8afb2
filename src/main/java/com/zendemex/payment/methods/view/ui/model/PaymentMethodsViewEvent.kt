/*
 * Splits screen events into UI ones (Init and a chosen method) and Internal ones carrying loaded
 * data; the reducer handles each family separately.
 */
package com.zendemex.payment.methods.view.ui.model

sealed class PaymentMethodsViewEvent {
    sealed class Ui : PaymentMethodsViewEvent() {
        data object Init : Ui()

        data class OnPaymentMethodChosen(
            val selectablePaymentMethodUiModel: SelectablePaymentMethodUiModel
        ) : Ui()
    }

    sealed class Internal : PaymentMethodsViewEvent() {
        data class InitialDataLoaded(
            val uiModel: PaymentMethodsViewUiModel
        ) : Internal()
    }
}
