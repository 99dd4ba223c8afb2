/*
 * Turns on app review during delivery only when both injected providers report their flags
 * enabled; && skips the second lookup when "appReview" is off.
 */
package com.zendemex.appreview.domain.provider

import com.zendemex.featureflagapi.FeatureFlagProvider

class DefaultIsAppReviewInDeliveryEnabled(
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
    private val optimizelyFeatureFlagProvider: FeatureFlagProvider
) : IsAppReviewInDeliveryEnabled {
    override fun invoke() =
        rcsFeatureFlagProvider.isEnabled("appReview") &&
            optimizelyFeatureFlagProvider.isEnabled("app_reviews_delivery_satisfaction")
}
