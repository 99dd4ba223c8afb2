/*
 * Answers whether a single feature flag is on, reading it through the injected provider.
 */
package com.zendemex.features.pastdeliveries.domain.feature

import com.zendemex.featureflagapi.FeatureFlagProvider

internal class DefaultGraphQLPastDeliveryFeature(
    val featureFlagProvider: FeatureFlagProvider
) : GraphQLPastDeliveryFeature {
    /**
     * Queried once on first use, then cached, so later flag changes are not seen.
     */
    private val enabled by lazy { featureFlagProvider.isEnabled(ENABLED_FF_KEY) }

    override fun isEnabled(): Boolean = enabled

    private companion object {
        private const val ENABLED_FF_KEY: String = "pastdeliveries-graphql-poc"
    }
}
