/*
 * Describes one box in a progress row, either a plain Regular box with an optional reached check
 * mark or a Reward box with reward and status texts; both kinds pass an enabled flag and a box
 * number up to the sealed base.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.model

import com.zendemex.base.presentation.model.UiModel

sealed class LoyaltyChallengeAchievementsProgressItemUiModel(
    private val showEnabledState: Boolean,
    private val boxNumber: Int
) : UiModel {
    data class Regular(
        val showReachedCheckMark: Boolean,
        val showEnabledState: Boolean,
        val boxNumber: Int

    ) : LoyaltyChallengeAchievementsProgressItemUiModel(
        showEnabledState = showEnabledState,
        boxNumber = boxNumber
    )

    data class Reward(
        val rewardText: String,
        val statusText: String,
        val showEnabledState: Boolean,
        val boxNumber: Int
    ) : LoyaltyChallengeAchievementsProgressItemUiModel(
        showEnabledState = showEnabledState,
        boxNumber = boxNumber
    )
}
