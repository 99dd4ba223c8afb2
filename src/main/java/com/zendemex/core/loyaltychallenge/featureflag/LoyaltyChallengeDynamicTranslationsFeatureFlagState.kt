package com.zendemex.core.loyaltychallenge.featureflag

/**
 * Feature flag for the dynamic translations in loyalty challenge.
 */
interface LoyaltyChallengeDynamicTranslationsFeatureFlagState {

    /**
     * @return true if flag is enabled.
     */
    fun isEnabled(): Boolean
}
