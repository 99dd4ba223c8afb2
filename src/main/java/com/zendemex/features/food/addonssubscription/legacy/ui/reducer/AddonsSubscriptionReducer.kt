/*
 * Turns screen events into commands and state changes for the add-ons subscription screen. Ui
 * events never change state and only emit commands. Internal events carry results back: loaded
 * data fills screenModel, and a subscription result is stored and marks the flow finished.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui.reducer

import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionCommand
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionEvent
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonsSubscriptionState
import com.zendemex.support.mvi.Effect
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

class AddonsSubscriptionReducer :
    ScreenDslReducer<AddonsSubscriptionEvent, AddonsSubscriptionEvent.Ui, AddonsSubscriptionEvent.Internal,
        AddonsSubscriptionState, Effect, AddonsSubscriptionCommand>(
        uiEventClass = AddonsSubscriptionEvent.Ui::class,
        internalEventClass = AddonsSubscriptionEvent.Internal::class
    ) {
    /**
     * Every branch here only adds a command, so state stays unchanged until a matching Internal
     * event arrives.
     */
    override fun Result.ui(event: AddonsSubscriptionEvent.Ui) {
        // Confirm and cancel both pass weekId and model through unchanged, so the two OnClick
        // commands differ only in isConfirmClicked (true for confirm, false for cancel).
        when (event) {
            is AddonsSubscriptionEvent.Ui.Init -> commands {
                +AddonsSubscriptionCommand.LoadInitialData(
                    weekId = event.weekId,
                    recipeId = event.recipeId,
                    subscriptionType = event.subscriptionType
                )
            }

            is AddonsSubscriptionEvent.Ui.OnConfirmClick -> commands {
                +AddonsSubscriptionCommand.OnClick(
                    weekId = event.weekId,
                    model = event.model,
                    isConfirmClicked = true
                )
            }

            is AddonsSubscriptionEvent.Ui.OnCancelClick -> commands {
                +AddonsSubscriptionCommand.OnClick(
                    weekId = event.weekId,
                    model = event.model,
                    isConfirmClicked = false
                )
            }
        }
    }

    /**
     * This is the only place in the reducer where state is changed.
     */
    override fun Result.internal(event: AddonsSubscriptionEvent.Internal) {
        when (event) {
            is AddonsSubscriptionEvent.Internal.InitialDataLoaded -> state {
                // copy keeps every other field, so result and isFlowFinished are left as they
                // were.
                copy(
                    screenModel = event.screenModel
                )
            }

            is AddonsSubscriptionEvent.Internal.SubscriptionResult -> state {
                // Only this branch sets isFlowFinished, and it does so in the same copy that
                // stores result, so within this reducer the two are always updated in one step.
                copy(
                    result = event.result,
                    isFlowFinished = true
                )
            }
        }
    }
}
