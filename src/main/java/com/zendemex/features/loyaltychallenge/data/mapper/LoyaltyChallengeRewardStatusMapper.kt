/*
 * Derives a reward's status from its raw flags, the reached flag and whether its expiry or
 * activate-by date has passed. LoyaltyChallengeDateMapper converts each date, then DateTimeUtils
 * checks it against the present.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.features.loyaltychallenge.data.model.RewardRaw

class LoyaltyChallengeRewardStatusMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val loyaltyChallengeDateMapper: LoyaltyChallengeDateMapper
) {

    data class Params(
        val reward: RewardRaw,
        val isReached: Boolean
    )

    fun apply(item: Params): RewardStatus =
        when {
            !item.isReached -> RewardStatus.Locked
            item.reward.isUsed -> RewardStatus.Used
            !item.reward.isClaimable -> RewardStatus.Sent
            item.reward.isClaimed && !isDatePassed(item.reward.expiryDate) -> RewardStatus.Activated
            !item.reward.isClaimed && !isDatePassed(item.reward.activateByDate) -> RewardStatus.Unlocked
            else -> RewardStatus.Expired
        }

    /**
     * A null date is treated as not yet passed.
     */
    private fun isDatePassed(dateString: String?): Boolean {
        if (dateString == null) return false
        val mappedDate = loyaltyChallengeDateMapper.apply(dateString)
        return dateTimeUtils.isDateInThePast(mappedDate)
    }
}
