/*
 * Turns a loyalty challenge into the banner state shown on the home screen. Expired challenges get
 * one of five Expired states, chosen from the statuses of their reward steps. Live challenges get
 * an Active state that carries the current step number, either Reward or Regular depending on the
 * kind of step at that position. The class holds no state, so one instance can be reused across
 * calls.
 */
package com.zendemex.features.loyaltychallenge.domain.banner.usecase

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallenge
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.domain.banner.model.HomeLoyaltyChallengeBannerState
import com.zendemex.features.loyaltychallenge.domain.banner.model.HomeLoyaltyChallengeBannerState.Active
import com.zendemex.features.loyaltychallenge.domain.banner.model.HomeLoyaltyChallengeBannerState.Expired

class HomeLoyaltyChallengeBannerStateMapper {

    fun apply(loyaltyChallenge: LoyaltyChallenge): HomeLoyaltyChallengeBannerState {
        return if (loyaltyChallenge.isExpired) {
            val rewardSteps = loyaltyChallenge.allSteps
                .filterIsInstance<Step.Reward>()

            // all on an empty list is true, so a challenge with no reward steps also ends as
            // NoRewardsReached.
            val hasNoRewardReached = rewardSteps.all { it.status == RewardStatus.Locked }
            val hasUnlockedRewards = rewardSteps.any { it.status == RewardStatus.Unlocked }
            val hasActivatedRewards = rewardSteps.any { it.status == RewardStatus.Activated }
            val hasUsedRewards = rewardSteps.any { it.status == RewardStatus.Used }

            when {
                // Branch order sets the priority: any Unlocked reward wins over Activated, which
                // wins over Used, even when statuses are mixed.
                hasNoRewardReached -> Expired.NoRewardsReached
                hasUnlockedRewards -> Expired.ActivateRewards
                hasActivatedRewards -> Expired.RedeemRewards
                // The else case is reached only when no reward step is Unlocked, Activated or Used
                // and not every one is Locked.
                hasUsedRewards -> Expired.AllPossibleRewardsRedeemed
                else -> Expired.AllRewardsExpired
            }
        } else {
            // Step numbers are 1-based; an out-of-range number falls back to a regular step
            val currentStep = loyaltyChallenge.allSteps
                .getOrElse(loyaltyChallenge.currentStepNumber - 1) { Step.Regular(true) }
            // For example, currentStepNumber 3 reads index 2. The number passed on is the original
            // one, even when the fallback step was used.
            if (currentStep is Step.Reward) {
                Active.Reward(loyaltyChallenge.currentStepNumber)
            } else {
                Active.Regular(loyaltyChallenge.currentStepNumber)
            }
        }
    }

}
