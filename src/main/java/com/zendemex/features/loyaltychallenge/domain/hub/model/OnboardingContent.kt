/*
 * Either carries onboarding info to show or marks onboarding as hidden.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.model

sealed class OnboardingContent {
    data class Show(val info: HubOnboardingInfo) : OnboardingContent()
    data object Hidden : OnboardingContent()
}
