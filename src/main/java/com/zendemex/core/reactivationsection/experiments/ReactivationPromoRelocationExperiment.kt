/*
 * Derives an ENABLED or DISABLED variant from the Boolean that a country-aware feature loader
 * emits for the promo relocation key.
 */
package com.zendemex.core.reactivationsection.experiments

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.FeatureLoaderForCountry

import io.reactivex.rxjava3.core.Single

class ReactivationPromoRelocationExperiment(private val loader: FeatureLoaderForCountry) : Experiment<ReactivationPromoRelocationExperiment.Variation> {

    /**
     * The key is passed with its %s placeholder unfilled, and the loader's emission or error flows
     * straight through the map.
     */
    override fun loadRemoteState(): Single<Variation> =
        loader.load(EXPERIMENT_KEY)
            .map { enabled ->
                if (enabled) Variation.ENABLED else Variation.DISABLED
            }

    enum class Variation : Variant {
        DISABLED, ENABLED
    }

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.DISABLED

    companion object {
        private const val EXPERIMENT_KEY = "reactivation_promo_relocation_%s"
    }
}
