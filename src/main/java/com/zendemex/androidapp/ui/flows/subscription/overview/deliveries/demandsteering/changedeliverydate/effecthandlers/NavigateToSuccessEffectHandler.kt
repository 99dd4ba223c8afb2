/*
 * Builds the success navigation effect from the state at the moment DateChanged is handled. It
 * counts the one-off change options that have at least one delivery window and passes that count
 * together with the old delivery date from the state.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.effecthandlers

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateEffects
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateState
import com.zendemex.base.presentation.EffectHandler

class NavigateToSuccessEffectHandler : EffectHandler<DemandSteeringChangeDeliveryDateIntents.DateChanged, DemandSteeringChangeDeliveryDateState, DemandSteeringChangeDeliveryDateEffects.NavigateToSuccess> {

    override fun invoke(
        intent: DemandSteeringChangeDeliveryDateIntents.DateChanged,
        state: DemandSteeringChangeDeliveryDateState
    ): DemandSteeringChangeDeliveryDateEffects.NavigateToSuccess {
        // Options with 3, 0 and 2 windows give a count of 2; an empty option list gives 0.
        val availableDates = state.oneOffChangeOptions
            .filter { it.windows.isNotEmpty() }
            .size
        return DemandSteeringChangeDeliveryDateEffects.NavigateToSuccess(
            availableDatesCount = availableDates,
            oldDeliveryDate = state.oldDeliveryDate
        )
    }
}
