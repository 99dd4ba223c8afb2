/*
 * Commands the order cancellations flow asks its middlewares to run: loading initial data, or
 * sending one of three analytics events.
 */
package com.zendemex.features.payment.ordercancellations.ui.mvi.model

internal sealed class Command {
    data object LoadInitialData : Command()
    sealed class Analytics : Command() {
        data object DialogOpenedEvent : Analytics()
        data object UpdateButtonClickedEvent : Analytics()
        data class DismissDialogEvent(val shouldTriggerEvent: Boolean) : Analytics()
    }
}
