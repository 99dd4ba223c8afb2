/*
 * Reduces success-screen intents into state. LoadData stores the navigation arguments, and
 * SetTexts stores the confirmation UI model that the fragment renders. Every other intent,
 * including the close intents that DemandSteeringSuccessEffectHandler turns into effects, returns
 * the old state unchanged.
 */
package com.zendemex.features.legacy.features.demandsteering.success.ui

import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessIntents
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessState
import com.zendemex.base.presentation.mvi.Reducer

class DemandSteeringSuccessReducer :
    Reducer<DemandSteeringSuccessState, DemandSteeringSuccessIntents> {

    override fun invoke(
        old: DemandSteeringSuccessState,
        intent: DemandSteeringSuccessIntents
    ): DemandSteeringSuccessState = when (intent) {
        is DemandSteeringSuccessIntents.LoadData -> old.reduce(intent)
        is DemandSteeringSuccessIntents.SetTexts -> old.reduce(intent)
        is DemandSteeringSuccessIntents.Error,
        is DemandSteeringSuccessIntents.CloseDialog,
        is DemandSteeringSuccessIntents.CloseDialogWithMessage,
        is DemandSteeringSuccessIntents.OnCloseButtonClicked,
        is DemandSteeringSuccessIntents.Analytics,
        is DemandSteeringSuccessIntents.Ignore -> old
    }

    private fun DemandSteeringSuccessState.reduce(
        intent: DemandSteeringSuccessIntents.LoadData
    ) = this.copy(arguments = intent.arguments)

    /**
     * The whole rescheduleConfirmationUiModel is replaced by the intent's model, so none of the
     * earlier model's values carry over.
     */
    private fun DemandSteeringSuccessState.reduce(
        intent: DemandSteeringSuccessIntents.SetTexts
    ) = this.copy(
        rescheduleConfirmationUiModel = intent.rescheduleConfirmationUiModel
    )
}
