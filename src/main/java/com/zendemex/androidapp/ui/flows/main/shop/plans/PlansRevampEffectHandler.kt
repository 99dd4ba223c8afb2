/*
 * Turns intents into one-shot effects for the plans screen; only ShowWebPlansPage produces one,
 * and every other intent yields null.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans

import com.zendemex.base.presentation.EffectHandler

class PlansRevampEffectHandler :
    EffectHandler<PlansRevampIntents, PlansRevampState, PlansRevampEffect> {

    override fun invoke(intent: PlansRevampIntents, state: PlansRevampState): PlansRevampEffect? {
        return when (intent) {
            // The url and title come from the state as reduced so far, so before InitialDataLoaded
            // is reduced they are the values the factory set.
            PlansRevampIntents.ShowWebPlansPage -> PlansRevampEffect.ShowWebPlansPageEffect(state.webPlansPage)
            else -> null
        }
    }
}
