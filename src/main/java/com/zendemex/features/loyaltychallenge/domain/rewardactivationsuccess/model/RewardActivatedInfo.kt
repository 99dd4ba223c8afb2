/*
 * Holds the two translated texts, description and confirm-button label, that
 * GetRewardActivatedInfoUseCase builds.
 */
package com.zendemex.features.loyaltychallenge.domain.rewardactivationsuccess.model

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation

data class RewardActivatedInfo(
    val description: LoyaltyChallengeTranslation,
    val confirmButtonText: LoyaltyChallengeTranslation
)
