/*
 * Runs the same two-provider check as the delivery variant, with a different second flag.
 * "appReview" gates both, and when it is false the second provider is never asked.
 */
package com.zendemex.appreview.domain.provider

import com.zendemex.featureflagapi.FeatureFlagProvider

class DefaultIsAppReviewsMealsInAdvanceAndAddonsEnabled(
    rcsFeatureFlagProvider: FeatureFlagProvider,
    optimizelyFeatureFlagProvider: FeatureFlagProvider
) : IsAppReviewsMealsInAdvanceAndAddonsEnabled {
    /**
     * The constructor parameters are stored as private properties because plain parameters are not
     * visible inside invoke.
     */
    private val rcsFeatureFlagProvider: FeatureFlagProvider = rcsFeatureFlagProvider
    private val optimizelyFeatureFlagProvider: FeatureFlagProvider = optimizelyFeatureFlagProvider
    override fun invoke() = rcsFeatureFlagProvider.isEnabled("appReview") &&
        optimizelyFeatureFlagProvider.isEnabled("app_reviews_meals_in_advance_and_addons")
}
