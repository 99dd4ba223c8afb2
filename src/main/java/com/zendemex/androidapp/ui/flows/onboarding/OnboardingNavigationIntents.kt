/*
 * Closed set of navigation targets from onboarding. Only the web plans target carries data, its
 * page model.
 */
package com.zendemex.androidapp.ui.flows.onboarding

sealed class OnboardingNavigationIntents {
    data class NavigateToWebPlansPage(val webPlansPageUiModel: WebPlansPageUiModel) : OnboardingNavigationIntents()
    object NavigateToLogin : OnboardingNavigationIntents()
    object NavigateToMain : OnboardingNavigationIntents()
}
