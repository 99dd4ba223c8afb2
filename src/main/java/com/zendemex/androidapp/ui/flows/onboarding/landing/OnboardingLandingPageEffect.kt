/*
 * Lists the one-off effects of the landing page: opening the endpoint selector with the build
 * flag, opening the web plans page with its model, or going to main.
 */
package com.zendemex.androidapp.ui.flows.onboarding.landing

import com.zendemex.androidapp.ui.flows.onboarding.WebPlansPageUiModel
import com.zendemex.base.presentation.Effect

sealed class OnboardingLandingPageEffect : Effect {
    data class OpenEndpointSelection(val isProductionBuild: Boolean) : OnboardingLandingPageEffect()
    data class OpenWebPlansPage(val webPlansPageUiModel: WebPlansPageUiModel) : OnboardingLandingPageEffect()
    object NavigateToMain : OnboardingLandingPageEffect()
}
