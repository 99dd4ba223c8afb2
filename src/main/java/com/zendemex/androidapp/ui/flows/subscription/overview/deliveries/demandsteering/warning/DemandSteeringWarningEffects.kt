/*
 * One-off effects for the demand steering warning screen; the fragment's handleEffect turns each
 * into a toast, navigation to available slots, or closing the parent dialog.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning

import com.zendemex.base.presentation.Effect

sealed class DemandSteeringWarningEffects : Effect {

    data class ShowError(val message: String) : DemandSteeringWarningEffects()

    data class NavigateToAvailableSlots(
        val subscriptionId: String,
        val weekId: String,
        val deliveryOptionHandle: String,
    ) : DemandSteeringWarningEffects()

    object CloseDialog : DemandSteeringWarningEffects()
}
