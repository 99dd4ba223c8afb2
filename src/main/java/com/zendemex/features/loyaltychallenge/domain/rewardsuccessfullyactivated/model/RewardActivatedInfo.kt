/*
 * Holds the two translated texts for the reward-activated screen: its description and the confirm
 * button label.
 */
package com.zendemex.features.loyaltychallenge.domain.rewardsuccessfullyactivated.model

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation

data class RewardActivatedInfo(
    val description: LoyaltyChallengeTranslation,
    val confirmButtonText: LoyaltyChallengeTranslation
)
