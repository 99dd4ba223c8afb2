/*
 * One-off events the change delivery date screen emits: an error message, or navigation to the
 * success or permanent switch screen with the data each one needs.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate

import com.zendemex.base.presentation.Effect

sealed class DemandSteeringChangeDeliveryDateEffects : Effect {
    data class ShowError(val message: String) : DemandSteeringChangeDeliveryDateEffects()

    data class NavigateToSuccess(
        private val amountAvailableOptions: Int,
        val oldDeliveryDate: String
    ) : DemandSteeringChangeDeliveryDateEffects()

    data class NavigateToPermanentSwitch(val deliveryOptionHandle: String) : DemandSteeringChangeDeliveryDateEffects()
}
