/*
 * Maps one challenge step and its list position to a progress item for the achievements dialog. A
 * regular step gets a check mark and an enabled state from isReached. A reward step gets a reward
 * label, a status text and an enabled state. The companion's functions take all their inputs as
 * arguments, so they can be called without a mapper instance.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsProgressItemUiModel
import com.zendemex.localisation.StringProvider

class LoyaltyChallengeAchievementsProgressItemMapper(
    private val stringProvider: StringProvider,
) {

    data class Params(
        val step: Step,
        val index: Int,
    )

    internal fun apply(params: Params): LoyaltyChallengeAchievementsProgressItemUiModel {
        return when (val step = params.step) {
            is Step.Regular -> {
                // Both flags follow isReached, and the box number is the index plus one, so index
                // 0 is shown as 1.
                LoyaltyChallengeAchievementsProgressItemUiModel.Regular(
                    showReachedCheckMark = step.isReached,
                    showEnabledState = step.isReached,
                    boxNumber = params.index + STEP_NUMBER_OFFSET,
                )
            }
            is Step.Reward -> {
                // A reward is shown enabled only when it is reached and not expired, so a reached
                // reward with status Expired is drawn disabled.
                LoyaltyChallengeAchievementsProgressItemUiModel.Reward(
                    rewardText = stringProvider.getString("loyaltyChallenge.achievementsDialog.reward.label"),
                    statusText = step.getStatus(),
                    showEnabledState = shouldShowRewardEnabledState(step),
                    boxNumber = params.index + STEP_NUMBER_OFFSET,
                )
            }
        }
    }

    private fun Step.Reward.getStatus() = getStatus(stringProvider, this)

    companion object {
        // Step numbers shown to the user start at 1
        private const val STEP_NUMBER_OFFSET = 1

        fun shouldShowRewardEnabledState(reward: Step.Reward): Boolean =
            reward.isReached && reward.status != RewardStatus.Expired

        fun getStatus(stringProvider: StringProvider, reward: Step.Reward): String {
            // Each status selects one localisation key; Locked and Cancelled have no key of their
            // own and pass an empty key.
            return stringProvider.getString(
                when (reward.status) {
                    RewardStatus.Locked -> ""
                    RewardStatus.Unlocked -> "loyaltyChallenge.achievementsDialog.reward.unlocked"
                    RewardStatus.Activated -> "loyaltyChallenge.achievementsDialog.reward.activated"
                    RewardStatus.Used -> "loyaltyChallenge.achievementsDialog.reward.used"
                    RewardStatus.Sent -> "loyaltyChallenge.achievementsDialog.reward.sent"
                    RewardStatus.Expired -> "loyaltyChallenge.achievementsDialog.reward.expired"
                    RewardStatus.Cancelled -> ""
                },
            )
        }
    }
}
