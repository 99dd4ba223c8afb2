package com.zendemex.features.loyaltychallenge.domain.rewardinformation.model

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate

/**
 * Data class representing the information needed to display the Reward information UI correctly.
 */
data class LoyaltyChallengeRewardInformationInfo(
    val descriptionHeader: LoyaltyChallengeTranslation,
    val description: LoyaltyChallengeTranslation,
    val actionDate: RewardActionDate,
)
