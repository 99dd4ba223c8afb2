/*
 * Maps a raw reward state string to RewardStatus with exact, case-sensitive matching. "redeemed"
 * becomes Used, and any unlisted value, including an empty string, falls back to Locked.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus

class ChallengeRewardStatusMapper {

    fun apply(item: String): RewardStatus = when (item) {
        "sent" -> RewardStatus.Sent
        "activated" -> RewardStatus.Activated
        "unlocked" -> RewardStatus.Unlocked
        "redeemed" -> RewardStatus.Used
        "expired" -> RewardStatus.Expired
        "cancelled" -> RewardStatus.Cancelled
        else -> RewardStatus.Locked
    }
}
