/*
 * Places the current customer in a top-up experiment group by asking the experimentation provider
 * for a decision on the top_up experiment and reducing its variation key to Control or Variation.
 */
package com.zendemex.core.topupwallet.experiment

import com.zendemex.experimentation.api.model.Decision
import com.zendemex.experimentation.api.model.ExperimentationUser
import com.zendemex.experimentation.api.provider.CustomerExperimentationUserProvider
import com.zendemex.experimentation.api.provider.ExperimentationProvider

class TopUpExperiment(
    private val experimentationProvider: ExperimentationProvider,
    private val customerExperimentationUserProvider: CustomerExperimentationUserProvider,
) {

    fun get(): TopUpExperimentVariation {
        val decision = getDecisionForUser(customerExperimentationUserProvider.user())

        // Exclusion from the experiment and the exact, case-sensitive "Control" key both give
        // Control, while every other key, including unexpected ones, gives Variation.
        return when (decision.variationKey) {
            Decision.NotInExperiment.variationKey, CONTROL_VARIATION_KEY -> TopUpExperimentVariation.Control
            else -> TopUpExperimentVariation.Variation
        }
    }

    private fun getDecisionForUser(user: ExperimentationUser): Decision {
        return experimentationProvider.decide(TOP_UP_EXPERIMENTATION_NAME, user)
    }

    private companion object {
        const val TOP_UP_EXPERIMENTATION_NAME = "top_up"
        const val CONTROL_VARIATION_KEY = "Control"
    }
}
