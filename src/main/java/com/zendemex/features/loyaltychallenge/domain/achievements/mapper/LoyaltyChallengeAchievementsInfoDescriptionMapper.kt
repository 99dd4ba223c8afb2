/*
 * Turns an enrollment into the single description shown with its achievements, taking the first
 * case that applies in a fixed priority: remaining time while the enrollment has not ended, then
 * activating an unlocked reward, then redeeming an activated one, else none.
 */
package com.zendemex.features.loyaltychallenge.domain.achievements.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.domain.achievements.model.LoyaltyChallengeAchievementsInfoDescription

class LoyaltyChallengeAchievementsInfoDescriptionMapper(
    private val dateTimeUtils: DateTimeUtils
) {

    fun apply(enrollment: Enrollment): LoyaltyChallengeAchievementsInfoDescription {
        val isEnrollmentExpired = dateTimeUtils.isDateInThePast(enrollment.endDate)
        val rewards = enrollment.allSteps.filterIsInstance<Step.Reward>()
        // Only the first Unlocked reward in step order is looked at, and a later Unlocked reward
        // is never considered.
        val claimableReward = rewards.firstOrNull { it.status == RewardStatus.Unlocked }
        val redeemableReward = rewards.firstOrNull { it.status == RewardStatus.Activated }
        return when {
            !isEnrollmentExpired ->
                LoyaltyChallengeAchievementsInfoDescription.ChallengeRemainingTime(enrollment.endDate)

            // Example: an expired enrollment whose first Unlocked reward has a date other than
            // ActivateBy, but which holds an Activated reward, yields RedeemRewards.
            claimableReward != null &&
                claimableReward.actionDate is RewardActionDate.Actionable.ActivateBy ->
                LoyaltyChallengeAchievementsInfoDescription.ActivateRewards(
                    claimableReward.actionDate as RewardActionDate.Actionable.ActivateBy
                )

            redeemableReward != null -> LoyaltyChallengeAchievementsInfoDescription.RedeemRewards
            else -> LoyaltyChallengeAchievementsInfoDescription.None
        }
    }
}
