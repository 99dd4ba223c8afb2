/*
 * Lists every input the onboarding flow reacts to: lifecycle and user actions, the loaded page
 * models and plans page, failures, and analytics events that carry the page position.
 */
package com.zendemex.androidapp.ui.flows.onboarding.flow

import com.zendemex.androidapp.ui.flows.onboarding.WebPlansPageUiModel
import com.zendemex.base.presentation.Intent

sealed class OnboardingFlowIntent : Intent {
    object LoadInitialData : OnboardingFlowIntent()
    object SelectYourPlan : OnboardingFlowIntent()
    object UserLoggedIn : OnboardingFlowIntent()
    object PageSeen : OnboardingFlowIntent()
    data class SetUiModels(
        val loginButtonText: String,
        val flowModels: List<OnboardingFlowUiModel>,
        val webPlansPageUiModel: WebPlansPageUiModel
    ) : OnboardingFlowIntent()

    object Ignored : OnboardingFlowIntent()
    /**
     * The throwable is private, so code outside the class cannot read it; only the generated
     * equals, hashCode and toString use it.
     */
    data class Error(private val throwable: Throwable) : OnboardingFlowIntent()

    sealed class Analytics : OnboardingFlowIntent() {
        data class LogShowScreen(val position: Int) : Analytics()
        data class LogLoginClick(val position: Int) : Analytics()
        data class LogSelectPlanClick(val position: Int) : Analytics()
    }
}
