/*
 * Reports the loyalty hub as enabled only when both flag providers report it on, each under its
 * own flag name.
 */
package com.zendemex.core.loyaltychallenge.featureflag

import com.zendemex.featureflagapi.FeatureFlagProvider

class DefaultLoyaltyChallengeHubFeatureFlagState(
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
    private val optimizelyFeatureFlagProvider: FeatureFlagProvider
) : LoyaltyChallengeHubFeatureFlagState {

    /**
     * && short-circuits, so the second provider is not queried when the first reports its flag
     * off.
     */
    override fun isEnabled(): Boolean =
        rcsFeatureFlagProvider.isEnabled(LOYALTY_CHALLENGE_HUB_FEATURE_FLAG_NAME) &&
            optimizelyFeatureFlagProvider.isEnabled(LOYALTY_PROGRAM_HUB_FEATURE_FLAG_NAME)

    private companion object {
        const val LOYALTY_CHALLENGE_HUB_FEATURE_FLAG_NAME = "loyaltyChallengeHub"
        const val LOYALTY_PROGRAM_HUB_FEATURE_FLAG_NAME = "loyalty_program_hub"
    }
}
