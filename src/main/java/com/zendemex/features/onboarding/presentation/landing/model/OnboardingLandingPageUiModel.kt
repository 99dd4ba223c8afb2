/*
 * Holds the landing page's title, subtitle and body text, three call-to-action labels and the
 * title's content description.
 */
package com.zendemex.features.onboarding.presentation.landing.model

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
        /**
         * Every field is blank.
         */
        val EMPTY = OnboardingLandingPageUiModel("", "", "", "", "", "", "")
    }
}
