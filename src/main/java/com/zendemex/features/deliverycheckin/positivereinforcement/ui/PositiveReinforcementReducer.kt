/*
 * Turns positive-reinforcement screen events into state updates and commands. The UI handler
 * stores the access flow and check-in id on Init and asks for feedback data, while the internal
 * handler swaps in the loaded screen model. SendFeedback and Dismiss log analytics from the stored
 * values, so they expect Init to have run first.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui

import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementCommand as Command
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementEvent as Event
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementInfo
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementState as State
import com.zendemex.route.DeliveryCheckInRoute
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class PositiveReinforcementReducer : ScreenDslReducer<
    Event,
    Event.Ui,
    Event.Internal,
    State,
    Unit,
    Command
    >(Event.Ui::class, Event.Internal::class) {
    override fun Result.ui(event: Event.Ui) = when (event) {
        is Event.Ui.Init -> {
            state {
                copy(
                    accessFlow = DeliveryCheckInRoute.DeliveryCheckInAccessFlow.valueOf(event.accessFlow),
                    deliveryCheckInId = event.deliveryDateId
                )
            }
            commands {
                +Command.LoadUiData(PositiveReinforcementInfo.FEEDBACK)
            }
        }
        is Event.Ui.SendFeedback -> {
            commands {
                +Command.Analytics.LogFeedback(state.accessFlow, state.deliveryCheckInId, event.data, event.extraInfo)
                +Command.LoadUiData(PositiveReinforcementInfo.FEEDBACK_COMPLETE)
            }
        }
        Event.Ui.Dismiss -> {
            commands {
                +Command.Analytics.LogDismissEvent(state.accessFlow, state.deliveryCheckInId)
            }
        }
    }

    override fun Result.internal(event: Event.Internal) = when (event) {
        is Event.Internal.FeedbackScreenDataLoaded -> {
            // Both load results write the same field, so whichever load finishes last decides what
            // is shown.
            state { copy(screenModel = event.screenModel) }
        }
        is Event.Internal.FeedbackCompleteScreenDataLoaded -> {
            state { copy(screenModel = event.screenModel) }
        }
    }
}
