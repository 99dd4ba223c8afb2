/*
 * Maps an incoming intent and the current state to at most one OnboardingFlowEffect, or to null
 * when the intent should trigger nothing.
 */
package com.zendemex.features.onboarding.presentation.flow

import com.zendemex.base.presentation.mvi.EffectHandler

internal class OnboardingFlowEffectHandler :
    EffectHandler<OnboardingFlowIntent, OnboardingFlowState, OnboardingFlowEffect> {
    /**
     * Branches are tried from top to bottom and the first match wins. Unlisted intents, and listed
     * ones whose extra condition fails, return null.
     */
    override fun invoke(intent: OnboardingFlowIntent, state: OnboardingFlowState) = when {
        intent is OnboardingFlowIntent.OpenWebPlansPage -> OnboardingFlowEffect.NavigateToWebPlansPage(intent.query)
        // A login with showGuestHomeRevamp set falls through to null, so onboarding stays open.
        intent is OnboardingFlowIntent.UserLoggedIn && !intent.showGuestHomeRevamp ->
            OnboardingFlowEffect
                .CloseOnboarding
        intent is OnboardingFlowIntent.ShowOnboardingPromo ->
            OnboardingFlowEffect.ShowOnboardingPromo(intent.onboardingPromo)
        intent is OnboardingFlowIntent.DiscountAccepted ->
            OnboardingFlowEffect.OpenDeepLink(intent.deepLink)
        intent is OnboardingFlowIntent.ShowNotificationOptIn ->
            OnboardingFlowEffect.ShowNotificationOptIn
        intent is OnboardingFlowIntent.OnCountryChanged ->
            OnboardingFlowEffect.UpdateSelectedCountry
        // This branch compares by equality, not by type. In a production build it yields null.
        intent == OnboardingFlowIntent.OpenEndpointSelector && !state.isProductionBuild ->
            OnboardingFlowEffect.OpenEndpointSelection
        else -> null
    }
}
