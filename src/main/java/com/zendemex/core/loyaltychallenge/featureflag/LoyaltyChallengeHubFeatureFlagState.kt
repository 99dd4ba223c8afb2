/*
 * Hub flag check, so the screen picker can use any implementation.
 */
package com.zendemex.core.loyaltychallenge.featureflag

interface LoyaltyChallengeHubFeatureFlagState {
    fun isEnabled(): Boolean
}
