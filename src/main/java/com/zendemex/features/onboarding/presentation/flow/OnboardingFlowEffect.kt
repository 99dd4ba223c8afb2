/*
 * Lists the one-off effects the onboarding flow can emit: four data-free objects, plus three data
 * classes that carry a web plans query, a promo model or a deep link. Because the class is sealed,
 * a when over it can be exhaustive.
 */
package com.zendemex.features.onboarding.presentation.flow

import com.zendemex.features.onboarding.presentation.promo.model.OnboardingPromoUiModel
import com.zendemex.base.presentation.mvi.Effect

sealed class OnboardingFlowEffect : Effect {
    object OpenEndpointSelection : OnboardingFlowEffect()
    object CloseOnboarding : OnboardingFlowEffect()
    object UpdateSelectedCountry : OnboardingFlowEffect()
    object ShowNotificationOptIn : OnboardingFlowEffect()

    data class NavigateToWebPlansPage(val query: String) : OnboardingFlowEffect()

    data class ShowOnboardingPromo(val onboardingPromo: OnboardingPromoUiModel) : OnboardingFlowEffect()

    data class OpenDeepLink(val deepLink: String) : OnboardingFlowEffect()
}
