/*
 * Builds a domain reward step from a raw step by reading its first reward and passing each field
 * to a dedicated mapper: status, type, action date, translation keys and voucher type. The reached
 * flag comes from the caller, ChallengeStepMapper, which computes it from the challenge progress.
 * The raw step must carry a rewards list and a milestone id. A missing one fails with
 * IllegalArgumentException, and an empty rewards list fails when index 0 is read. Rewards after
 * the first are ignored.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.RewardTranslationKeys
import com.zendemex.core.loyaltychallenge.domain.model.RewardType
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.data.model.RewardRaw
import com.zendemex.features.loyaltychallenge.data.model.StepRaw

class ChallengeRewardStepMapper(
    private val statusMapper: ChallengeRewardStatusMapper,
    private val rewardTypeMapper: ChallengeRewardTypeMapper,
    private val actionDateMapper: ChallengeRewardActionDateMapper,
    private val translationKeysMapper: ChallengeRewardTranslationKeysMapper,
    private val voucherTypeMapper: ChallengeVoucherTypeMapper,
) {

    /**
     * isReached is given by the caller and is not worked out from the raw step.
     */
    data class Params(val step: StepRaw, val isReached: Boolean)

    fun apply(item: Params): Step.Reward {
        /**
         * Only the first reward of the step is mapped.
         */
        val reward = requireNotNull(item.step.rewards)[0]
        /**
         * A null milestone id fails here, before any field mapping runs.
         */
        val milestoneId = requireNotNull(item.step.milestoneId).toLong()
        return Step.Reward(
            status = mapStatus(reward),
            isReached = item.isReached,
            rewardId = reward.id.toLong(),
            milestoneId = milestoneId,
            type = mapRewardType(reward),
            actionDate = mapRewardActionDate(reward),
            translationKeys = mapTranslationKeys(reward),
            voucherType = mapVoucherType(reward),
        )
    }

    private fun mapStatus(reward: RewardRaw): RewardStatus {
        return statusMapper.apply(reward.state)
    }

    private fun mapRewardType(reward: RewardRaw): RewardType {
        return rewardTypeMapper.apply(
            ChallengeRewardTypeMapper.Params(
                type = reward.type,
                voucherType = reward.voucherType,
            ),
        )
    }

    private fun mapRewardActionDate(reward: RewardRaw): RewardActionDate {
        return actionDateMapper.apply(
            ChallengeRewardActionDateMapper.Params(
                action = reward.action,
                actionDeadline = reward.actionDeadline,
            ),
        )
    }

    private fun mapTranslationKeys(reward: RewardRaw): RewardTranslationKeys {
        // Null translation keys become an empty map, so every key lookup downstream yields null
        // instead of failing.
        return translationKeysMapper.apply(reward.translationKeys.orEmpty())
    }

    private fun mapVoucherType(reward: RewardRaw): Step.Reward.VoucherType {
        return voucherTypeMapper.apply(reward.voucherType)
    }
}
