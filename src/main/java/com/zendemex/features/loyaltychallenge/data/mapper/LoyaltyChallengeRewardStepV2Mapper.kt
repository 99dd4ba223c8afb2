/*
 * Builds a reward step from a version-two step record, where status and action arrive as strings
 * instead of being derived from flags and dates. Here isReached does not affect status or action
 * date; it is only copied into the step.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.data.model.RewardV2Raw
import com.zendemex.features.loyaltychallenge.data.model.StepV2Raw

class LoyaltyChallengeRewardStepV2Mapper(
    private val statusMapper: LoyaltyChallengeRewardStatusV2Mapper,
    private val actionDateMapper: LoyaltyChallengeRewardActionDateV2Mapper,
    private val translationKeysMapper: RewardTranslationKeysV2Mapper
) {

    data class Params(
        val step: StepV2Raw,
        val isReached: Boolean
    )

    fun apply(item: Params): Step.Reward {
        /**
         * Only the first reward of the step is used. A null reward list or a null milestone id
         * throws IllegalArgumentException, and an empty list throws an index error.
         */
        val rewardRaw = requireNotNull(item.step.rewards)[0]
        return Step.Reward(
            rewardStatus = statusMapper.apply(rewardRaw.state),
            isReached = item.isReached,
            id = rewardRaw.id,
            milestoneId = requireNotNull(item.step.milestoneId).toInt().toLong(),
            actionDate = getActionDate(rewardRaw),
            titleKey = translationKeysMapper.apply(rewardRaw.translationKeys)
        )
    }

    private fun getActionDate(rewardRaw: RewardV2Raw): RewardActionDate =
        actionDateMapper.apply(
            LoyaltyChallengeRewardActionDateV2Mapper.Params(
                action = rewardRaw.action,
                actionDeadline = rewardRaw.actionDeadline
            )
        )
}
