/*
 * Resolves the user's variation for the "loyalty_hub_improvements" experiment. The raw value from
 * the A/B provider is matched against each variant's key, and CONTROL is the fallback.
 */
package com.zendemex.features.loyaltychallenge.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import io.reactivex.rxjava3.core.Single

class LoyaltyHubImprovementsExperiment(
    private val experimentProvider: ABExperimentProvider
) : Experiment<LoyaltyHubImprovementsExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    /**
     * Single.fromCallable defers the provider lookup until subscription and emits an error if
     * getVariation throws.
     */
    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        val experimentState = experimentProvider.getVariation("loyalty_hub_improvements")
        // The match is exact on the key. For example, "variation_2" gives VARIATION_2, while
        // "Variation_2", "variation_4" or an unmatched value gives CONTROL.
        allVariants.firstOrNull { it.key == experimentState } ?: defaultVariant
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation_1"),
        VARIATION_2("variation_2"),
        VARIATION_3("variation_3")
    }

    private companion object
}
