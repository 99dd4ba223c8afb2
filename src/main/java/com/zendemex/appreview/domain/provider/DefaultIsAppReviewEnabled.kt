/*
 * Answers whether app review is enabled by querying the feature flag provider for "appReview" on
 * every invocation, without caching.
 */
package com.zendemex.appreview.domain.provider

import com.zendemex.featureflagapi.FeatureFlagProvider

class DefaultIsAppReviewEnabled(
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
) : IsAppReviewEnabled {

    override fun invoke(): Boolean {
        return rcsFeatureFlagProvider.isEnabled(FEATURE_FLAG_APP_REVIEW)
    }

    private companion object {
        const val FEATURE_FLAG_APP_REVIEW = "appReview"
    }
}
