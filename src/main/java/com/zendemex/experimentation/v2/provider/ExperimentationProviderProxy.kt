/*
 * Routes experiment decisions: in non-production builds a locally overridden decision for the key
 * wins, otherwise the call goes to the Statsig provider, which also receives initialize calls
 * unchanged.
 */
package com.zendemex.experimentation.v2.provider

import com.zendemex.experimentation.api.model.Decision
import com.zendemex.experimentation.api.model.ExperimentationUser
import com.zendemex.experimentation.api.model.Options
import com.zendemex.experimentation.api.provider.ExperimentationProvider
import com.zendemex.experimentation.api.repository.OverriddenExperimentsRepository

class ExperimentationProviderProxy(
    private val statsigExperimentationProvider: StatsigExperimentationProvider,
    private val overriddenExperimentsRepository: OverriddenExperimentsRepository,
    private val isProductionBuild: Boolean
) : ExperimentationProvider {

    override fun decide(
        key: String,
        user: ExperimentationUser,
        options: Options
    ): Decision {
        // Overrides are never read in production builds, and a null override in other builds falls
        // through to the Statsig decision.
        if (!isProductionBuild) {
            val experimentOverriddenDecision = overriddenExperimentsRepository.getDecision(key)
            if (experimentOverriddenDecision != null) {
                return experimentOverriddenDecision
            }
        }

        return statsigExperimentationProvider.decide(key, user, options)
    }

    override fun initialize() {
        statsigExperimentationProvider.initialize()
    }
}
