/*
 * Holds the text of one onboarding content section as four plain strings, two titles with their
 * descriptions.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding.model

data class LoyaltyChallengeOnboardingSectionUiModel(
    val howItWorksTitle: String,
    val howItWorksDescription: String,
    val rewardsTitle: String,
    val rewardsDescription: String
) {
    companion object {
        /**
         * EMPTY sets every field to an empty string and is the section that
         * LoyaltyChallengeOnboardingUiModel.EMPTY nests.
         */
        val EMPTY = LoyaltyChallengeOnboardingSectionUiModel(
            howItWorksTitle = "",
            howItWorksDescription = "",
            rewardsTitle = "",
            rewardsDescription = ""
        )
    }
}
