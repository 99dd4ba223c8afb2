/*
 * Turns warning-screen intents into one-off effects. ShowAvailableSlots becomes navigation that
 * uses the subscription and delivery date stored in the current state. DeliveryResumed closes the
 * dialog, and Error becomes a user-facing message. Every other intent returns null, which means no
 * effect.
 */
package com.zendemex.features.legacy.features.demandsteering.warning.ui

import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningEffects
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningState
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.base.presentation.mvi.EffectHandler

class DemandSteeringWarningEffectHandler(
    private val errorHandler: ErrorHandler
) : EffectHandler<DemandSteeringWarningIntents, DemandSteeringWarningState, DemandSteeringWarningEffects> {

    override fun invoke(
        intent: DemandSteeringWarningIntents,
        state: DemandSteeringWarningState
    ): DemandSteeringWarningEffects? = when (intent) {
        is DemandSteeringWarningIntents.ShowAvailableSlots -> DemandSteeringWarningEffects.NavigateToAvailableSlots(
            state.subscriptionId,
            state.deliveryDateId,
            ""
        )
        is DemandSteeringWarningIntents.DeliveryResumed -> DemandSteeringWarningEffects.CloseDialog
        is DemandSteeringWarningIntents.Error -> showError(intent)
        else -> null
    }

    /**
     * The text comes from ErrorHandler for the given throwable, so the wording is decided there
     * and not here.
     */
    private fun showError(intent: DemandSteeringWarningIntents.Error): DemandSteeringWarningEffects.ShowError {
        return DemandSteeringWarningEffects.ShowError(errorHandler.getErrorMessage(intent.throwable))
    }
}
