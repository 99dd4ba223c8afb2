/*
 * Chooses the home banner state for an enrollment: a COMPLETED or INCOMPLETE enrollment maps to an
 * Expired variant based on its reward steps' statuses, and any other status maps to an Active
 * variant for the current step.
 */
package com.zendemex.core.loyaltychallenge.domain.home.mapper

import com.zendemex.core.loyaltychallenge.domain.home.model.HomeLoyaltyChallengeBannerState
import com.zendemex.core.loyaltychallenge.domain.home.model.HomeLoyaltyChallengeBannerState.Active
import com.zendemex.core.loyaltychallenge.domain.home.model.HomeLoyaltyChallengeBannerState.Expired
import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentStatus
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step

class HomeLoyaltyChallengeBannerStateMapper {
    fun apply(enrollment: Enrollment): HomeLoyaltyChallengeBannerState {
        val enrollmentIncomplete = enrollment.status in setOf(EnrollmentStatus.COMPLETED, EnrollmentStatus.INCOMPLETE)
        return if (enrollmentIncomplete) {
            val rewardSteps = enrollment.allSteps.filterIsInstance<Step.Reward>()

            // Checks run in order and the first match wins, so one Unlocked reward gives
            // ActivateRewards even if others are Activated or Used; with no reward steps every
            // any() is false and all() is true, giving NoRewardsReached.
            when {
                rewardSteps.any { it.status == RewardStatus.Unlocked } -> Expired.ActivateRewards
                rewardSteps.any { it.status == RewardStatus.Activated } -> Expired.RedeemRewards
                rewardSteps.any { it.status in setOf(RewardStatus.Used, RewardStatus.Sent) } -> {
                    Expired.AllPossibleRewardsRedeemed
                }
                rewardSteps.all { it.status == RewardStatus.Locked } -> Expired.NoRewardsReached
                else -> Expired.AllRewardsExpired
            }
        } else {
            // currentStepNumber is 1-based, so step 3 reads allSteps[2]; a number outside the list
            // falls back to a regular step, giving Active.Regular with that number.
            val currentStep = enrollment.allSteps.getOrNull(enrollment.currentStepNumber - 1)
                ?: Step.Regular(isReached = true)
            when (currentStep) {
                is Step.Reward -> Active.Reward(enrollment.currentStepNumber)
                else -> Active.Regular(enrollment.currentStepNumber)
            }
        }
    }
}
