/*
 * Defines a two-variant experiment whose remote state comes from a country-scoped flag: true maps
 * to VARIATION and false to CONTROL, which is also the default.
 */
package com.zendemex.features.legacy.features.planmenuseparation.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.FeatureLoaderForCountry

import io.reactivex.rxjava3.core.Single

class PlanMenuSeparationExperiment(
    private val loader: FeatureLoaderForCountry
) : Experiment<Variant> {

    /**
     * Java arrays are covariant at runtime, so the Variation array passes as an array of Variant.
     */
    @Suppress("UNCHECKED_CAST")
    override val allVariants: Array<Variant> = Variation.values() as Array<Variant>

    override val defaultVariant: Variant = Variation.CONTROL

    override fun loadRemoteState(): Single<Variant> =
        loader.load(EXPERIMENT_KEY)
            .map { enabled ->
                if (enabled) {
                    Variation.VARIATION
                } else {
                    Variation.CONTROL
                }
            }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        /**
         * The variant keys differ from the constant names, so "variation_1" is the key, not
         * "VARIATION".
         */
        VARIATION("variation_1")
    }

    companion object {
        /**
         * The %s placeholder is never filled here; the key reaches the loader unchanged.
         */
        private const val EXPERIMENT_KEY = "plan_menu_separation_%s"
    }
}
