/*
 * Builds the NavigateToSuccess effect when a DateChanged intent arrives, using only values already
 * held in state.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.effects

import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateEffects
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateState
import com.zendemex.base.presentation.mvi.EffectHandler

class NavigateToSuccessEffectHandler : EffectHandler<DemandSteeringChangeDeliveryDateIntents.DateChanged, DemandSteeringChangeDeliveryDateState, DemandSteeringChangeDeliveryDateEffects.NavigateToSuccess> {
    /**
     * amountAvailableOptions counts only the one-off options that have at least one window. For
     * example, three options with 2, 0 and 1 windows give 2, and an empty option list gives 0.
     * oldDeliveryDate is passed through from state unchanged.
     */
    override fun invoke(
        intent: DemandSteeringChangeDeliveryDateIntents.DateChanged,
        state: DemandSteeringChangeDeliveryDateState
    ): DemandSteeringChangeDeliveryDateEffects.NavigateToSuccess =
        DemandSteeringChangeDeliveryDateEffects.NavigateToSuccess(
            amountAvailableOptions = state.oneOffChangeOptions
                .filter { it.windows.isNotEmpty() }
                .size,
            oldDeliveryDate = state.oldDeliveryDate
        )
}
