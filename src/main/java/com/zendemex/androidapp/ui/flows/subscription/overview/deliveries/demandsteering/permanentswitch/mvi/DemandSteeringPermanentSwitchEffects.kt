/*
 * One-off effects for the permanent switch screen. It can show an error message, go to the success
 * screen with its args, or go to the available slots for a subscription, delivery and delivery
 * option handle.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.DemandSteeringSuccessArgs
import com.zendemex.base.presentation.Effect

sealed class DemandSteeringPermanentSwitchEffects : Effect {
    data class ShowError(val message: String) : DemandSteeringPermanentSwitchEffects()

    data class NavigateToSuccess(
        val args: DemandSteeringSuccessArgs
    ) : DemandSteeringPermanentSwitchEffects()

    data class NavigateToAvailableSlots(
        val subscriptionId: String,
        val deliveryId: String,
        val deliveryOptionHandle: String
    ) : DemandSteeringPermanentSwitchEffects()
}
