/*
 * Holds every title, text, flag and progress item the achievements screen reads, plus EMPTY as a
 * blank default value.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.model

import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

/**
 * UI model for LoyaltyChallenge Achievements Screen
 */
data class LoyaltyChallengeAchievementsUiModel(
    val screenTitle: String,
    val descriptionText: AnnotatedStringWrapper,
    val learnMoreButtonTitle: String,
    val activateRewardButtonTitle: String,
    val showActivateRewardButton: Boolean,
    val activateRewardButtonState: RewardButtonState,
    val progressItems: List<LoyaltyChallengeAchievementsProgressItemUiModel>,
) {
    companion object {
        /**
         * All strings are empty, the progress list is empty, and the activate button is hidden, so
         * its ENABLED state is never drawn.
         */
        val EMPTY = LoyaltyChallengeAchievementsUiModel(
            screenTitle = "",
            descriptionText = AnnotatedStringWrapper.EMPTY,
            learnMoreButtonTitle = "",
            activateRewardButtonTitle = "",
            showActivateRewardButton = false,
            activateRewardButtonState = RewardButtonState.ENABLED,
            progressItems = emptyList(),
        )
    }
}
