/*
 * Decides whether a reward shows an activate-by date, an expiry date or none, from its raw flags
 * and whether its milestone is reached. Dates pass through LoyaltyChallengeDateMapper before they
 * are returned.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate
import com.zendemex.features.loyaltychallenge.data.model.RewardRaw

class LoyaltyChallengeRewardActionDateMapper(
    private val loyaltyChallengeDateMapper: LoyaltyChallengeDateMapper
) {

    data class Params(
        val reward: RewardRaw,
        val isRewardReached: Boolean
    )

    fun apply(item: Params): RewardActionDate {
        /**
         * Any one of unreached, used or not claimable makes the reward non-actionable, so these
         * checks win over the claimed state.
         */
        return if (!item.isRewardReached || item.reward.isUsed || !item.reward.isClaimable) {
            RewardActionDate.NonActionable
        } else if (!item.reward.isClaimed) {
            RewardActionDate.Actionable.ActivateBy(date = getDate(item.reward.activateByDate))
        } else {
            RewardActionDate.Actionable.ExpiresBy(date = getDate(item.reward.expiryDate))
        }
    }

    /**
     * A null date is returned as an empty string.
     */
    private fun getDate(dateString: String?): String =
        dateString?.let { loyaltyChallengeDateMapper.apply(it) } ?: ""
}
