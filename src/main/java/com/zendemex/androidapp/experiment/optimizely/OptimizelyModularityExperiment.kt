/*
 * Assigns users to the recipe modularity experiment. loadRemoteState returns VARIATION_1 only when
 * three things hold: the user id is not empty, the remote modularityToggle feature is enabled, and
 * the experiment provider enables the per-country key for the user. Every other case falls back to
 * CONTROL. The work runs inside Single.fromCallable, so the repositories are read when the Single
 * is subscribed, not when it is built.
 */
package com.zendemex.androidapp.experiment.optimizely

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

/**
 * Splits the user audience between:
 * 1. Modularity experiment: this enables new modularity features
 * 2. Control variation: this maintains current state without enabling new features
 */
internal class OptimizelyModularityExperiment(
    private val configurationRepository: ConfigurationRepository,
    private val customerAttributesRepository: CustomerAttributesRepository,
    private val experimentProvider: ExperimentProvider
) : Experiment<OptimizelyModularityExperiment.Variation> {

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation1")
    }

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        when {
            customerAttributesRepository.readCustomerAttributes().userId.isEmpty() ->
                Variation.CONTROL
            isExperimentEnabled() -> Variation.VARIATION_1
            else -> Variation.CONTROL
        }
    }

    /**
     * Both flags are computed before they are combined, so the experiment provider is queried even
     * when the global toggle is off. A missing toggle counts as disabled.
     */
    private fun isExperimentEnabled(): Boolean {
        val isGlobalFeatureEnabled: Boolean =
            configurationRepository.configuration.features.modularityToggle?.isRemotelyEnabled()
                ?: false
        val customerAttributes = customerAttributesRepository.readPublicCustomerAttributes()
        val country = customerAttributes.country?.toLowerCase()
        // The country comes from the public customer attributes and is lower-cased, so "NL" gives
        // "recipe_modularity_nl" and a null country gives "recipe_modularity_null".
        val experimentKey =
            "recipe_modularity_$country"
        val isFeatureEnabledForUser =
            experimentProvider.isFeatureForUserEnabled(experimentKey)

        return isGlobalFeatureEnabled && isFeatureEnabledForUser
    }
}
