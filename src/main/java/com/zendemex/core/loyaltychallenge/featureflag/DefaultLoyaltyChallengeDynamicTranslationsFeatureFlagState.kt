/*
 * Answers whether the dynamic translations flag for loyalty challenges is on by passing one fixed
 * key to the injected feature flag provider.
 */
package com.zendemex.core.loyaltychallenge.featureflag

import com.zendemex.featureflagapi.FeatureFlagProvider

/**
 * Default implementation for [LoyaltyChallengeDynamicTranslationsFeatureFlagState].
 *
 * @property rcsFeatureFlagProvider Feature flag provider.
 */
class DefaultLoyaltyChallengeDynamicTranslationsFeatureFlagState(
    private val rcsFeatureFlagProvider: FeatureFlagProvider
) : LoyaltyChallengeDynamicTranslationsFeatureFlagState {

    /**
     * Nothing is cached in this class, so every call asks the provider again.
     */
    override fun isEnabled(): Boolean = rcsFeatureFlagProvider.isEnabled(FEATURE_FLAG_KEY)

    private companion object {
        const val FEATURE_FLAG_KEY = "loyaltyChallengeDynamicTranslations"
    }
}
