/*
 * Maps intents of the demand-steering success dialog to effects for the view: a close-with-message
 * intent becomes an effect carrying its message and button text, a plain close intent becomes the
 * bare close effect, and every other intent yields no effect.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.effecthandlers

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.DemandSteeringSuccessEffects
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.DemandSteeringSuccessIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.DemandSteeringSuccessState
import com.zendemex.base.presentation.EffectHandler

internal class DemandSteeringSuccessEffectHandler : EffectHandler<DemandSteeringSuccessIntents, DemandSteeringSuccessState, DemandSteeringSuccessEffects> {

    /**
     * Returns null for any other intent, so only the two close intents produce an effect.
     */
    override fun invoke(
        intent: DemandSteeringSuccessIntents,
        state: DemandSteeringSuccessState
    ): DemandSteeringSuccessEffects? =
        when (intent) {
            is DemandSteeringSuccessIntents.CloseDialogWithMessage -> DemandSteeringSuccessEffects.CloseAndShowMessage(intent.message, intent.buttonText)
            is DemandSteeringSuccessIntents.CloseDialog -> DemandSteeringSuccessEffects.Close
            else -> null
        }
}
