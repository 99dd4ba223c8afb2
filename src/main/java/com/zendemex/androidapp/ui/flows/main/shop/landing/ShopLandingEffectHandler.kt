/*
 * Maps an intent plus the current state to an optional one-off effect; only the web-plans request
 * produces one.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing

import com.zendemex.base.presentation.EffectHandler

class ShopLandingEffectHandler : EffectHandler<ShopLandingIntents, ShopLandingState, ShopLandingEffect> {
    override fun invoke(intent: ShopLandingIntents, state: ShopLandingState): ShopLandingEffect? {
        // The effect carries the webPlans currently in state, so before InitialDataLoaded it holds
        // the empty url and title set by the factory.
        return when (intent) {
            is ShopLandingIntents.ShowWebPlansPage -> ShopLandingEffect.ShowWebPlansPageEffect(state.webPlans)
            else -> null
        }
    }
}
