/*
 * Maps an intent and the current state to at most one one-off effect, and returns null when none
 * applies.
 */
package com.zendemex.androidapp.ui.flows.onboarding.flow

import com.zendemex.androidapp.ui.flows.onboarding.WebPlansPageUiModel
import com.zendemex.base.presentation.EffectHandler

class OnboardingFlowEffectHandler : EffectHandler<OnboardingFlowIntent, OnboardingFlowState, OnboardingFlowEffect> {

    override fun invoke(intent: OnboardingFlowIntent, state: OnboardingFlowState): OnboardingFlowEffect? {
        var effect: OnboardingFlowEffect? = null
        // SelectYourPlan navigates only when the state holds a plans model that is neither null
        // nor WebPlansPageUiModel.EMPTY. Otherwise it yields null, as does every other intent
        // except UserLoggedIn.
        when (intent) {
            is OnboardingFlowIntent.SelectYourPlan -> state.webPlansPageUiModel?.let { webPlansPageUiModel ->
                if (webPlansPageUiModel != WebPlansPageUiModel.EMPTY) {
                    effect = OnboardingFlowEffect.NavigateToWebPlansPage(webPlansPageUiModel)
                }
            }
            is OnboardingFlowIntent.UserLoggedIn -> effect = OnboardingFlowEffect.CloseOnboarding
            else -> Unit
        }

        return effect
    }
}
