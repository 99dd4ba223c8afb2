/*
 * Screen state pairing the shown model with a dialog flag; both are vals, so updates need copy.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding.model

data class LoyaltyChallengeOnboardingState(
    val screenModel: LoyaltyChallengeOnboardingUiModel,
    val showAchievementsDialog: Boolean
) {
    companion object {
        /**
         * Starts from the empty screen model, with the achievements dialog hidden.
         */
        val EMPTY = LoyaltyChallengeOnboardingState(
            screenModel = LoyaltyChallengeOnboardingUiModel.EMPTY,
            showAchievementsDialog = false
        )
    }
}
