package com.zendemex.features.loyaltychallenge.domain.rewardactivated.model

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate

/**
 * Data class representing the information needed to display the Reward Activated UI correctly.
 *
 * @param rewardIndex: Index of this particular reward.
 * @param actionDate: The actionDate copied straight from the reward.
 * @param description: The activated description shown to the user for this reward.
 */
data class LoyaltyChallengeRewardActivatedInfo(
    val rewardIndex: Int,
    val actionDate: RewardActionDate,
    val description: LoyaltyChallengeTranslation,
)
