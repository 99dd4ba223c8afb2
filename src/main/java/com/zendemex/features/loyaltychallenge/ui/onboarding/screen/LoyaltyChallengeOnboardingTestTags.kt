/*
 * Makes one test tag per onboarding reward step by appending the step number to a fixed prefix.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding.screen

object LoyaltyChallengeOnboardingTestTags {
    fun rewardTitle(rewardPointInStep: Int) = "TAG_LOYALTY_CHALLENGE_ONBOARDING_REWARD_TITLE_$rewardPointInStep"
    fun rewardDescription(rewardPointInStep: Int) = "TAG_LOYALTY_CHALLENGE_ONBOARDING_REWARD_DESCRIPTION_$rewardPointInStep"
}
