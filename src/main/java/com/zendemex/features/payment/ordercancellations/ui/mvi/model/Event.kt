/*
 * Events for the order cancellations flow. Internal ones carry middleware load results, and Ui
 * ones report screen start, the update payment tap and dismissal.
 */
package com.zendemex.features.payment.ordercancellations.ui.mvi.model

import com.zendemex.features.payment.ordercancellations.ui.model.OrderCancellationsUiModel

internal sealed class Event {
    sealed class Internal : Event() {
        data class InitialDataLoaded(
            val orderCancellationsUiModel: OrderCancellationsUiModel,
            val subscriptionId: String,
        ) : Internal()
        data object InitialDataLoadedError : Internal()
    }
    sealed class Ui : Event() {
        data object Init : Ui()
        data object OnUpdatePaymentClicked : Ui()
        data object OnDismissed : Ui()
    }
}
