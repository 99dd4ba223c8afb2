/*
 * Maps success-screen intents to one-off effects for the fragment. Only the two close intents
 * produce an effect. CloseDialogWithMessage passes its message and button text into
 * CloseAndShowMessage, and CloseDialog becomes Close.
 */
package com.zendemex.features.legacy.features.demandsteering.success.ui

import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessEffects
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessIntents
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessState
import com.zendemex.base.presentation.mvi.EffectHandler

class DemandSteeringSuccessEffectHandler :
    EffectHandler<
        DemandSteeringSuccessIntents,
        DemandSteeringSuccessState,
        DemandSteeringSuccessEffects
        > {

    // Every other intent yields null, including OnCloseButtonClicked, LoadData and SetTexts.
    override fun invoke(
        intent: DemandSteeringSuccessIntents,
        state: DemandSteeringSuccessState
    ): DemandSteeringSuccessEffects? = when (intent) {
        is DemandSteeringSuccessIntents.CloseDialogWithMessage -> {
            DemandSteeringSuccessEffects.CloseAndShowMessage(
                message = intent.message,
                buttonText = intent.buttonText
            )
        }
        is DemandSteeringSuccessIntents.CloseDialog -> DemandSteeringSuccessEffects.Close
        else -> null
    }
}
