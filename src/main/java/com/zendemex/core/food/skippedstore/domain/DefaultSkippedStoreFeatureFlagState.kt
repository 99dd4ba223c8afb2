package com.zendemex.core.food.skippedstore.domain

import com.zendemex.core.food.skippedstore.api.domain.SkippedStoreFeatureFlagState
import com.zendemex.core.food.skippedstore.data.StatsigExperimentStateProvider
import com.zendemex.featureflagapi.FeatureFlagProvider

/**
 * The skipped store is on when the RCS flag is on and either its Statsig rollout flag or the
 * customer's country flag in Optimizely is on, or the customer is in a variation of its Statsig
 * experiment.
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
        val countryFlagKey = String.format(OPTIMIZELY_FEATURE_FLAG_KEY, countryCodeProvider.invoke().lowercase())
        return statsigFeatureFlagProvider.isEnabled(STATSIG_FEATURE_FLAG_KEY) ||
            optimizelyFeatureFlagProvider.isEnabled(countryFlagKey) ||
            statsigExperimentStateProvider.isEnabled()
    }

    private companion object {
        const val RCS_FEATURE_FLAG_KEY = "skippedStore"
        const val STATSIG_FEATURE_FLAG_KEY = "skipped_experience_rollout_flag"
        const val OPTIMIZELY_FEATURE_FLAG_KEY = "skipped_experience_apps_%s"
    }
}
