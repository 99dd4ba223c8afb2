/*
 * Models the reward progression card as no data, a level still being unlocked with credits and box
 * counts, or the top level with credits only.
 */
package com.zendemex.features.hellofriends.domain.model

import com.zendemex.core.hellofriends.domain.model.ReferralAmount

sealed class RewardProgressionCard {

    object NoData : RewardProgressionCard()

    data class UnlockRewardData(
        val currentLevelCredit: ReferralAmount,
        val nextLevelCredit: ReferralAmount,
        val boxesReceived: Int,
        val nextLevelBoxCount: Int,
    ) : RewardProgressionCard()

    data class MaxRewardLevelData(
        val currentLevelCredit: ReferralAmount,
        val nextLevelCredit: ReferralAmount,
    ) : RewardProgressionCard()
}
