/*
 * Maps processed intents to one-off UI effects. A request for available slots becomes navigation,
 * a resumed delivery closes the dialog, and an Error intent becomes a user-facing error message.
 * Navigation reads the ids from the current state rather than from the intent, so they must
 * already be in state by then. Every other intent produces no effect.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.effecthandlers

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningEffects
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningEffects.CloseDialog
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningEffects.NavigateToAvailableSlots
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningEffects.ShowError
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.DeliveryResumed
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.Error
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningIntents.ShowAvailableSlots
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.DemandSteeringWarningState
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.EffectHandler

class DemandSteeringWarningEffectHandler(
    private val errorHandleUtils: ErrorHandleUtils
) : EffectHandler<DemandSteeringWarningIntents, DemandSteeringWarningState, DemandSteeringWarningEffects> {
    override fun invoke(
        intent: DemandSteeringWarningIntents,
        state: DemandSteeringWarningState
    ): DemandSteeringWarningEffects? {
        // The else branch returns null, so intents such as SetTexts, SetLoading or LoadInitialData
        // trigger no effect.
        return when (intent) {
            is ShowAvailableSlots -> NavigateToAvailableSlots(state.subscriptionId, state.deliveryDateId, "")
            is DeliveryResumed -> CloseDialog
            is Error -> showError(intent)
            else -> null
        }
    }

    /**
     * Turns the wrapped throwable into display text through errorHandleUtils; both middlewares
     * shown here emit Error on failure, so their failures end up here.
     */
    private fun showError(e: Error) = ShowError(errorHandleUtils.getErrorMessage(e.throwable))
}
