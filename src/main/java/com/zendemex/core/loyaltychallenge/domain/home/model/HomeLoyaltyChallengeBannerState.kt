/*
 * Banner states split into Active, which carries the 1-based current step number and tells regular
 * steps from reward steps, and Expired, whose payload-free objects each name one outcome for the
 * reward steps.
 */
package com.zendemex.core.loyaltychallenge.domain.home.model

sealed class HomeLoyaltyChallengeBannerState {
    sealed class Active(@Transient open val currentStepNumber: Int) : HomeLoyaltyChallengeBannerState() {
        data class Regular(override val currentStepNumber: Int) : Active(currentStepNumber)
        data class Reward(override val currentStepNumber: Int) : Active(currentStepNumber)
    }

    sealed class Expired : HomeLoyaltyChallengeBannerState() {
        data object ActivateRewards : Expired()
        data object RedeemRewards : Expired()
        data object AllPossibleRewardsRedeemed : Expired()
        data object AllRewardsExpired : Expired()
        data object NoRewardsReached : Expired()
    }
}
