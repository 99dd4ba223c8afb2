/*
 * Events split into Ui and Internal groups; middleware returns Internal ones, such as
 * InitialDataLoaded with its model.
 */
package com.zendemex.payment.methods.ui.model

internal sealed class PaymentMethodListEvent {
    sealed class Ui : PaymentMethodListEvent() {
        data object Init : Ui()
    }

    sealed class Internal : PaymentMethodListEvent() {
        data class InitialDataLoaded(
            val uiModel: PaymentMethodListUiModel
        ) : Internal()
    }
}
