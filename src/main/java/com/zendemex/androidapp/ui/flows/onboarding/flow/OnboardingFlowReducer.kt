/*
 * Turns each onboarding intent into the next screen state. Only SetUiModels changes anything: it
 * copies in the login label, the page models and the web plans model. Every other intent returns
 * the old state unchanged, so its work happens in the middlewares.
 */
package com.zendemex.androidapp.ui.flows.onboarding.flow

import com.zendemex.base.presentation.Reducer

class OnboardingFlowReducer : Reducer<OnboardingFlowState, OnboardingFlowIntent> {
    override fun invoke(old: OnboardingFlowState, intent: OnboardingFlowIntent): OnboardingFlowState {
        return when (intent) {
            is OnboardingFlowIntent.SetUiModels -> {
                old.copy(
                    loginButtonText = intent.loginButtonText,
                    flowModels = intent.flowModels,
                    webPlansPageUiModel = intent.webPlansPageUiModel,
                )
            }
            is OnboardingFlowIntent.Analytics.LogLoginClick,
            is OnboardingFlowIntent.Analytics.LogSelectPlanClick,
            is OnboardingFlowIntent.Analytics.LogShowScreen,
            is OnboardingFlowIntent.Error,
            OnboardingFlowIntent.UserLoggedIn,
            OnboardingFlowIntent.SelectYourPlan,
            OnboardingFlowIntent.Ignored,
            OnboardingFlowIntent.PageSeen -> old
            // The when has no else branch, so a new intent subtype will not compile until it gets
            // a branch here.
            OnboardingFlowIntent.LoadInitialData -> old
        }
    }
}
