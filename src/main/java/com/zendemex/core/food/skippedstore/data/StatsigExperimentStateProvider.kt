package com.zendemex.core.food.skippedstore.data

import com.zendemex.experimentation.api.model.Decision
import com.zendemex.experimentation.api.provider.CustomerExperimentationUserProvider
import com.zendemex.experimentation.api.provider.ExperimentationProvider

/**
 * Whether the customer is in a variation of the skipped store experiment. Users outside the
 * experiment and users in the "Control" bucket both count as not enabled.
 */
class StatsigExperimentStateProvider(
    private val experimentationProvider: ExperimentationProvider,
    private val customerExperimentationUserProvider: CustomerExperimentationUserProvider,
) {

    fun isEnabled(): Boolean {
        val decision = experimentationProvider.decide(
            SKIPPED_STORE_EXPERIMENT_KEY,
            customerExperimentationUserProvider.user()
        )
        return when (decision.variationKey) {
            Decision.NotInExperiment.variationKey, CONTROL_VARIATION_KEY -> false
            else -> true
        }
    }

    private companion object {
        const val SKIPPED_STORE_EXPERIMENT_KEY = "skipped_store"
        const val CONTROL_VARIATION_KEY = "Control"
    }
}
