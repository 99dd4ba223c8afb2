/*
 * Lists the one-off actions the onboarding flow can emit: opening the web plans page with its
 * model, or closing onboarding.
 */
package com.zendemex.androidapp.ui.flows.onboarding.flow

import com.zendemex.androidapp.ui.flows.onboarding.WebPlansPageUiModel
import com.zendemex.base.presentation.Effect

sealed class OnboardingFlowEffect : Effect {
    data class NavigateToWebPlansPage(val webPlansPageUiModel: WebPlansPageUiModel) : OnboardingFlowEffect()
    object CloseOnboarding : OnboardingFlowEffect()
}
