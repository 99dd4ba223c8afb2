/*
 * Lists the description cases the mapper can choose from; the end date is kept as the enrollment's
 * raw string, and only the activate case carries a reward date.
 */
package com.zendemex.features.loyaltychallenge.domain.achievements.model

import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate

sealed class LoyaltyChallengeAchievementsInfoDescription {
    data class ChallengeRemainingTime(val challengeEndDate: String) : LoyaltyChallengeAchievementsInfoDescription()
    data class ActivateRewards(val rewardActionDate: RewardActionDate.Actionable.ActivateBy) :
        LoyaltyChallengeAchievementsInfoDescription()

    object RedeemRewards : LoyaltyChallengeAchievementsInfoDescription()
    object None : LoyaltyChallengeAchievementsInfoDescription()
}
