/*
 * Turns each intent, together with the current state, into at most one one-off effect. Cancel
 * opens the available-slots screen with the state's three identifiers. A success intent forwards
 * its args to the success navigation, and an error intent becomes an error message. Every other
 * intent gives null, meaning no effect.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.effecthandlers

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchEffects
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchEffects.NavigateToAvailableSlots
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchEffects.NavigateToSuccess
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchEffects.ShowError
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchState
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.EffectHandler

class DemandSteeringPermanentSwitchEffectHandler(private val errorHandleUtils: ErrorHandleUtils) :
    EffectHandler<DemandSteeringPermanentSwitchIntents, DemandSteeringPermanentSwitchState, DemandSteeringPermanentSwitchEffects> {
    /**
     * The when is an expression, and its else branch returns null for every unlisted intent, so a
     * new intent that needs an effect must get its own branch here.
     */
    override fun invoke(
        intent: DemandSteeringPermanentSwitchIntents,
        state: DemandSteeringPermanentSwitchState
    ): DemandSteeringPermanentSwitchEffects? = when (intent) {
        is DemandSteeringPermanentSwitchIntents.OnCancelClicked -> openAvailableSlots(
            state.subscriptionId,
            state.deliveryId,
            state.deliveryOptionHandle
        )
        is DemandSteeringPermanentSwitchIntents.NavigateToSuccess -> NavigateToSuccess(intent.args)
        is DemandSteeringPermanentSwitchIntents.Error -> showError(intent)
        else -> null
    }

    /**
     * Passes the three identifiers through unchanged and in the same order.
     */
    private fun openAvailableSlots(
        subscriptionId: String,
        deliveryId: String,
        deliveryOptionHandle: String
    ): NavigateToAvailableSlots {
        return NavigateToAvailableSlots(
            subscriptionId,
            deliveryId,
            deliveryOptionHandle
        )
    }

    /**
     * ErrorHandleUtils picks the message text for the intent's throwable.
     */
    private fun showError(error: DemandSteeringPermanentSwitchIntents.Error): ShowError {
        return ShowError(errorHandleUtils.getErrorMessage(error.throwable))
    }
}
