/*
 * Lists the one-off effects for the demand-steering warning UI as a sealed hierarchy, so a `when`
 * over them can cover every case.
 */
package com.zendemex.features.legacy.features.demandsteering.warning.ui.models

import com.zendemex.base.presentation.mvi.Effect

sealed class DemandSteeringWarningEffects : Effect {

    data class ShowError(val message: String) : DemandSteeringWarningEffects()

    object CloseDialog : DemandSteeringWarningEffects()

    /**
     * Carries the three identifiers that the navigation target receives.
     */
    data class NavigateToAvailableSlots(
        val subscriptionId: String,
        val weekId: String,
        val deliveryOptionHandle: String
    ) : DemandSteeringWarningEffects()
}
