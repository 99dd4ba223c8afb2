/*
 * Applies intents to the success screen state. Only LoadData and SetTexts produce a new state;
 * every other intent returns the old state unchanged.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success

import com.zendemex.base.presentation.Reducer

class DemandSteeringSuccessReducer : Reducer<DemandSteeringSuccessState, DemandSteeringSuccessIntents> {
    /**
     * The when is used as an expression over a sealed class, so it must be exhaustive. Adding a
     * new intent subtype will not compile until it gets a branch here.
     */
    override fun invoke(old: DemandSteeringSuccessState, intent: DemandSteeringSuccessIntents) = when (intent) {
        is DemandSteeringSuccessIntents.LoadData -> old.copy(arguments = intent.arguments)
        is DemandSteeringSuccessIntents.SetTexts -> old.copy(rescheduleConfirmationUiModel = intent.rescheduleConfirmationUiModel)
        is DemandSteeringSuccessIntents.Analytics,
        is DemandSteeringSuccessIntents.Error,
        is DemandSteeringSuccessIntents.CloseDialogWithMessage,
        is DemandSteeringSuccessIntents.CloseDialog,
        is DemandSteeringSuccessIntents.Ignore,
        is DemandSteeringSuccessIntents.OnCloseButtonClicked -> old
    }
}
