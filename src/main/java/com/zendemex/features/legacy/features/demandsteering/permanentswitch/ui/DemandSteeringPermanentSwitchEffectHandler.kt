/*
 * Maps intents from the permanent-switch screen to one-off effects. A cancel intent becomes
 * navigation to the available slots, using ids read from the current state. A success intent
 * forwards its arguments unchanged, and an error intent is turned into a displayable message
 * through the error handler. Any other intent yields null, so no effect is emitted. The handler
 * keeps no state of its own; everything it uses comes from the intent and the state passed in.
 */
package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui

import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchEffects
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchIntents
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchState
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.base.presentation.mvi.EffectHandler

class DemandSteeringPermanentSwitchEffectHandler(
    private val errorHandler: ErrorHandler
) : EffectHandler<DemandSteeringPermanentSwitchIntents, DemandSteeringPermanentSwitchState, DemandSteeringPermanentSwitchEffects> {

    /**
     * Called with each intent and the current state. The state is read only in the cancel case.
     */
    override fun invoke(
        intent: DemandSteeringPermanentSwitchIntents,
        state: DemandSteeringPermanentSwitchState
    ): DemandSteeringPermanentSwitchEffects? {
        return when (intent) {
            is DemandSteeringPermanentSwitchIntents.OnCancelClicked ->
                openAvailableSlots(
                    state.subscriptionId,
                    state.deliveryId,
                    state.deliveryOptionHandle
                )
            is DemandSteeringPermanentSwitchIntents.NavigateToSuccess ->
                DemandSteeringPermanentSwitchEffects.NavigateToSuccess(intent.args)
            is DemandSteeringPermanentSwitchIntents.Error -> showError(intent)
            else -> null
        }
    }

    private fun openAvailableSlots(
        subscriptionId: String,
        deliveryId: String,
        deliveryOptionHandle: String
    ) = DemandSteeringPermanentSwitchEffects.NavigateToAvailableSlots(
        subscriptionId,
        deliveryId,
        deliveryOptionHandle
    )

    /**
     * Only the message text is carried in the effect, so the fragment never receives the throwable
     * itself.
     */
    private fun showError(intent: DemandSteeringPermanentSwitchIntents.Error): DemandSteeringPermanentSwitchEffects.ShowError {
        val errorMessage = errorHandler.getErrorMessage(intent.throwable)
        return DemandSteeringPermanentSwitchEffects.ShowError(errorMessage)
    }
}
