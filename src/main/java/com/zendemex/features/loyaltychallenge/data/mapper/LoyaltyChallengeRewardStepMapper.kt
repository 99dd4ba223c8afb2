/*
 * Builds a reward step for a milestone by combining three mappers: status, action date and title
 * key all come from the same raw reward. The status and action-date mappers apply matching rules
 * to the reached, used and claimable flags. An unreached reward is therefore both Locked and
 * non-actionable, and a used one is both Used and non-actionable.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.data.model.RewardRaw

class LoyaltyChallengeRewardStepMapper(
    private val statusMapper: LoyaltyChallengeRewardStatusMapper,
    private val rewardTranslationKeysMapper: RewardTranslationKeysMapper,
    private val rewardActionDateMapper: LoyaltyChallengeRewardActionDateMapper
) {

    data class Params(
        val reward: RewardRaw,
        val isReached: Boolean,
        val milestoneId: Long
    )

    /**
     * The same reached flag goes to both the status and action-date mappers, so the step's
     * isReached matches what they saw.
     */
    fun apply(item: Params): Step.Reward =
        Step.Reward(
            rewardStatus = getRewardStatus(item.reward, item.isReached),
            isReached = item.isReached,
            id = item.reward.id,
            milestoneId = item.milestoneId,
            actionDate = getActionDate(item.reward, item.isReached),
            titleKey = rewardTranslationKeysMapper.apply(item.reward.translationKeys)
        )

    private fun getRewardStatus(raw: RewardRaw, isRewardReached: Boolean): RewardStatus =
        statusMapper.apply(LoyaltyChallengeRewardStatusMapper.Params(raw, isRewardReached))

    private fun getActionDate(raw: RewardRaw, isRewardReached: Boolean): RewardActionDate =
        rewardActionDateMapper.apply(LoyaltyChallengeRewardActionDateMapper.Params(raw, isRewardReached))
}
