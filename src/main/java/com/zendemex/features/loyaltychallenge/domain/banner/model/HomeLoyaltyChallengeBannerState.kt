/*
 * Models the home banner state as a sealed hierarchy: an active challenge carrying its current
 * step number, as a reward or a regular step, or one of five expired outcomes, each a singleton
 * object.
 */
package com.zendemex.features.loyaltychallenge.domain.banner.model

sealed class HomeLoyaltyChallengeBannerState {
    // Transient so Gson only serializes the subclass's own field
    sealed class Active(@Transient open val currentStepNumber: Int) : HomeLoyaltyChallengeBannerState() {
        data class Reward(override val currentStepNumber: Int) : Active(currentStepNumber)
        data class Regular(override val currentStepNumber: Int) : Active(currentStepNumber)
    }

    sealed class Expired : HomeLoyaltyChallengeBannerState() {
        object NoRewardsReached : Expired()

        object ActivateRewards : Expired()
        object RedeemRewards : Expired()

        object AllPossibleRewardsRedeemed : Expired()
        object AllRewardsExpired : Expired()
    }
}
