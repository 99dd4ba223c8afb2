/*
 * Top-level screen content: a title, one nested section and the call-to-action label.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding.model

data class LoyaltyChallengeOnboardingUiModel(
    val title: String,
    val content: LoyaltyChallengeOnboardingSectionUiModel,
    val ctaText: String
) {
    companion object {
        /**
         * Nests the section's EMPTY, so a blank screen model holds no null parts.
         */
        val EMPTY = LoyaltyChallengeOnboardingUiModel(
            title = "",
            content = LoyaltyChallengeOnboardingSectionUiModel.EMPTY,
            ctaText = ""
        )
    }
}
