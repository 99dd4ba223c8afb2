/*
 * Carries the seven display texts of the onboarding landing page, including three call-to-action
 * labels; EMPTY sets every one to an empty string.
 */
package com.zendemex.androidapp.ui.flows.onboarding.landing.model

data class OnboardingLandingPageUiModel(
    val title: String,
    val subtitle: String,
    val body: String,
    val logInCta: String,
    val tellMeMoreCta: String,
    val selectPlanCta: String,
    val titleContentDescription: String
) {
    companion object {
        val EMPTY = OnboardingLandingPageUiModel("", "", "", "", "", "", "")
    }
}
