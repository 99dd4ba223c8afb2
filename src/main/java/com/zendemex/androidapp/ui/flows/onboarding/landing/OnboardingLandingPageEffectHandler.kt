/*
 * Turns a landing-page intent and the current state into at most one effect. The endpoint-selector
 * and web-plans intents copy their value from the state, and a logged-in intent maps to main
 * navigation.
 */
package com.zendemex.androidapp.ui.flows.onboarding.landing

import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageEffect.NavigateToMain
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageEffect.OpenEndpointSelection
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageEffect.OpenWebPlansPage
import com.zendemex.base.presentation.EffectHandler

class OnboardingLandingPageEffectHandler :
    EffectHandler<OnboardingLandingPageIntents, OnboardingLandingPageState, OnboardingLandingPageEffect> {

    override fun invoke(intent: OnboardingLandingPageIntents, state: OnboardingLandingPageState): OnboardingLandingPageEffect? =
        when (intent) {
            is OnboardingLandingPageIntents.OpenEndpointSelector -> OpenEndpointSelection(state.isProductionBuild)
            is OnboardingLandingPageIntents.OpenWebPlansPage -> OpenWebPlansPage(state.webPlansPageUiModel)
            is OnboardingLandingPageIntents.UserLoggedIn -> NavigateToMain
            else -> null
        }
}
