/*
 * Lists the onboarding screen's navigation targets as NavigationIntent cases; two carry data, a
 * plans page model or a link string, while the rest are plain objects.
 */
package com.zendemex.features.onboarding.presentation

import com.zendemex.base.navigation.NavigationIntent
import com.zendemex.features.onboarding.domain.WebPlansPageUiModel

sealed class OnboardingNavigationIntents : NavigationIntent {

    object NavigateToLogin : OnboardingNavigationIntents()

    data class NavigateToWebPlansPage(val webPlansPageUiModel: WebPlansPageUiModel) :
        OnboardingNavigationIntents()

    object NavigateToMain : OnboardingNavigationIntents()

    data class NavigateToDeepLink(val link: String) : OnboardingNavigationIntents()

    object OpenEndpointSelection : OnboardingNavigationIntents()
}
