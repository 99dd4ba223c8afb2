/*
 * Maps a raw state string straight to a RewardStatus, with no date checks.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus

class LoyaltyChallengeRewardStatusV2Mapper {

    /**
     * Any state not listed here, including an unknown one, becomes Locked.
     */
    fun apply(item: String): RewardStatus =
        when (item) {
            "expired" -> RewardStatus.Expired
            "redeemed" -> RewardStatus.Used
            "unlocked" -> RewardStatus.Unlocked
            "sent" -> RewardStatus.Sent
            "activated" -> RewardStatus.Activated
            "cancelled" -> RewardStatus.Cancelled
            else -> RewardStatus.Locked
        }
}
