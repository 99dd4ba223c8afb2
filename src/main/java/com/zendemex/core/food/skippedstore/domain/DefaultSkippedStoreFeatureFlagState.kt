package com.zendemex.core.food.skippedstore.domain

import com.zendemex.core.food.skippedstore.api.domain.SkippedStoreFeatureFlagState
import com.zendemex.core.food.skippedstore.data.StatsigExperimentStateProvider
import com.zendemex.featureflagapi.FeatureFlagProvider

/**
 * The skipped store is on when the RCS flag is on and the customer's country has it switched on
 * through Statsig or Optimizely, or the customer is in a variation of its Statsig experiment.
 */
class DefaultSkippedStoreFeatureFlagState(
    private val countryCodeProvider: () -> String,
    private val statsigFeatureFlagProvider: FeatureFlagProvider,
    private val rcsFeatureFlagProvider: FeatureFlagProvider,
    private val optimizelyFeatureFlagProvider: FeatureFlagProvider,
    private val statsigExperimentStateProvider: StatsigExperimentStateProvider,
) : SkippedStoreFeatureFlagState {

    override fun isEnabled(): Boolean {
        if (!rcsFeatureFlagProvider.isEnabled(RCS_FEATURE_FLAG_KEY)) return false
        val countryFlagKey = String.format(COUNTRY_FEATURE_FLAG_KEY, countryCodeProvider.invoke().lowercase())
        return statsigFeatureFlagProvider.isEnabled(countryFlagKey) ||
            optimizelyFeatureFlagProvider.isEnabled(countryFlagKey) ||
            statsigExperimentStateProvider.isEnabled()
    }

    private companion object {
        const val RCS_FEATURE_FLAG_KEY = "skippedStore"
        const val COUNTRY_FEATURE_FLAG_KEY = "skipped_store_%s_android"
    }
}
