/*
 * Lists the one-off outcomes of the change-delivery-date screen: an error message to show, or
 * navigation to the permanent switch or to success.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models

import com.zendemex.features.legacy.features.demandsteering.permanentswitch.domain.DemandSteeringPermanentSwitchArgs
import com.zendemex.base.presentation.mvi.Effect

sealed class DemandSteeringChangeDeliveryDateEffects : Effect {
    data class ShowError(val message: String) : DemandSteeringChangeDeliveryDateEffects()

    data class NavigateToPermanentSwitch(
        val args: DemandSteeringPermanentSwitchArgs
    ) : DemandSteeringChangeDeliveryDateEffects()

    /**
     * amountAvailableOptions is private, so outside code cannot read it, though it still takes
     * part in equals, hashCode and toString.
     */
    data class NavigateToSuccess(
        private val amountAvailableOptions: Int,
        val oldDeliveryDate: String
    ) : DemandSteeringChangeDeliveryDateEffects()
}
