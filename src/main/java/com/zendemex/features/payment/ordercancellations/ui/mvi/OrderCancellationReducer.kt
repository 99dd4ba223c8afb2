/*
 * Reduces UI and internal events for the payment-failed cancellation popup into state changes and
 * commands. Init requests the initial data, and loading it fills the state and logs the dialog
 * opening. A flag that Init sets and the update click clears decides whether a later dismissal
 * counts for analytics, so the reducer must see events in screen order.
 */
package com.zendemex.features.payment.ordercancellations.ui.mvi

import com.zendemex.features.payment.ordercancellations.ui.mvi.model.Command
import com.zendemex.features.payment.ordercancellations.ui.mvi.model.Event
import com.zendemex.features.payment.ordercancellations.ui.mvi.model.State
import com.zendemex.support.mvi.Effect
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

internal class OrderCancellationReducer :
    ScreenDslReducer<Event, Event.Ui, Event.Internal, State, Effect, Command>(
        Event.Ui::class,
        Event.Internal::class
    ) {

    override fun Result.ui(event: Event.Ui) = when (event) {
        is Event.Ui.Init -> {
            state { copy(isDismissActionRequired = true) }
            commands {
                +Command.LoadInitialData
            }
        }
        is Event.Ui.OnDismissed -> {
            // Dismissing after the update click sends the event with shouldTriggerEvent false,
            // because the click already cleared the flag.
            commands {
                +Command.Analytics.DismissDialogEvent(shouldTriggerEvent = state.isDismissActionRequired)
            }
        }
        is Event.Ui.OnUpdatePaymentClicked -> {
            state { copy(isDismissActionRequired = false) }
            commands {
                +Command.Analytics.UpdateButtonClickedEvent
            }
        }
    }

    override fun Result.internal(event: Event.Internal) = when (event) {
        is Event.Internal.InitialDataLoaded -> {
            state {
                copy(
                    orderCancellationsUiModel = event.orderCancellationsUiModel,
                    subscriptionId = event.subscriptionId
                )
            }
            commands {
                +Command.Analytics.DialogOpenedEvent
            }
        }
        // A load failure leaves the state unchanged and issues no commands.
        Event.Internal.InitialDataLoadedError -> { }
    }
}
