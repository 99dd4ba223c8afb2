/*
 * Turns selected intents into one-shot effects. DateChanged goes to NavigateToSuccessEffectHandler
 * together with the current state. ShowPermanentSwitch becomes a NavigateToPermanentSwitch effect
 * that carries the selected delivery option handle. Error becomes ShowError, with a message built
 * by ErrorHandleUtils from the throwable. Every other intent returns null.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.effecthandlers

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateEffects
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateState
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.EffectHandler

class DemandSteeringChangeDeliveryDateEffectHandler(
    private val errorHandleUtils: ErrorHandleUtils,
    private val navigateToSuccessEffectHandler: NavigateToSuccessEffectHandler
) : EffectHandler<DemandSteeringChangeDeliveryDateIntents, DemandSteeringChangeDeliveryDateState, DemandSteeringChangeDeliveryDateEffects> {

    override fun invoke(
        intent: DemandSteeringChangeDeliveryDateIntents,
        state: DemandSteeringChangeDeliveryDateState
    ): DemandSteeringChangeDeliveryDateEffects? {
        // The else branch covers every intent not listed, so a new intent type produces no effect
        // until it gets its own branch here.
        return when (intent) {
            is DemandSteeringChangeDeliveryDateIntents.DateChanged -> {
                // The full state is passed along because the success effect is built from the
                // loaded options and the old delivery date.
                navigateToSuccessEffectHandler(intent, state)
            }
            is DemandSteeringChangeDeliveryDateIntents.ShowPermanentSwitch ->
                DemandSteeringChangeDeliveryDateEffects.NavigateToPermanentSwitch(intent.deliveryOptionHandle)
            is DemandSteeringChangeDeliveryDateIntents.Error -> showError(intent)
            else -> null
        }
    }

    private fun showError(intent: DemandSteeringChangeDeliveryDateIntents.Error): DemandSteeringChangeDeliveryDateEffects.ShowError {
        // Only the resolved text goes into the effect; the throwable itself does not reach the
        // view.
        val text: String = errorHandleUtils.getErrorMessage(intent.throwable)
        return DemandSteeringChangeDeliveryDateEffects.ShowError(text)
    }
}
