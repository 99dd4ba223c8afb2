/*
 * Sealed set of one-shot Effect values the permanent switch screen can emit, so a when over them
 * must cover every case; each carries only the data its navigation or error display needs.
 */
package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models

import com.zendemex.features.legacy.features.demandsteering.success.domain.DemandSteeringSuccessArgs
import com.zendemex.base.presentation.mvi.Effect

sealed class DemandSteeringPermanentSwitchEffects : Effect {
    /**
     * Carries the same three identifiers that the screen state holds.
     */
    data class NavigateToAvailableSlots(
        val subscriptionId: String,
        val deliveryId: String,
        val deliveryOptionHandle: String
    ) : DemandSteeringPermanentSwitchEffects()

    data class NavigateToSuccess(val args: DemandSteeringSuccessArgs) : DemandSteeringPermanentSwitchEffects()
    data class ShowError(val message: String) : DemandSteeringPermanentSwitchEffects()
}
