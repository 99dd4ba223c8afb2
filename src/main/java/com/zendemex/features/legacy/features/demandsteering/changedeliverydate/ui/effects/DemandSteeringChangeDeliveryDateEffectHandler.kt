/*
 * Maps intents to one-shot UI effects. DateChanged and ShowPermanentSwitch are passed, together
 * with the current state, to their dedicated handlers. Error becomes a ShowError effect whose
 * message comes from ErrorHandler. Every other intent yields null, meaning no effect.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.effects

import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateEffects
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateState
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.base.presentation.mvi.EffectHandler

class DemandSteeringChangeDeliveryDateEffectHandler(
    private val errorHandler: ErrorHandler,
    private val navigateToSuccessEffectHandler: NavigateToSuccessEffectHandler,
    private val navigateToPermanentSwitchEffectHandler: NavigateToPermanentSwitchEffectHandler
) : EffectHandler<DemandSteeringChangeDeliveryDateIntents, DemandSteeringChangeDeliveryDateState, DemandSteeringChangeDeliveryDateEffects> {
    /**
     * The else branch returns null, so an intent meant to produce an effect needs its own branch
     * here. The state is passed on because the delegates may read it, as the success handler does.
     */
    override fun invoke(
        intent: DemandSteeringChangeDeliveryDateIntents,
        state: DemandSteeringChangeDeliveryDateState
    ): DemandSteeringChangeDeliveryDateEffects? =
        when (intent) {
            is DemandSteeringChangeDeliveryDateIntents.DateChanged -> navigateToSuccessEffectHandler(
                intent,
                state
            )
            is DemandSteeringChangeDeliveryDateIntents.ShowPermanentSwitch -> navigateToPermanentSwitchEffectHandler(
                intent,
                state
            )
            is DemandSteeringChangeDeliveryDateIntents.Error -> showError(intent)
            else -> null
        }

    /**
     * The user-facing text is derived from the throwable by ErrorHandler rather than taken from
     * the exception itself.
     */
    private fun showError(intent: DemandSteeringChangeDeliveryDateIntents.Error) =
        DemandSteeringChangeDeliveryDateEffects.ShowError(errorHandler.getErrorMessage(intent.throwable))
}
