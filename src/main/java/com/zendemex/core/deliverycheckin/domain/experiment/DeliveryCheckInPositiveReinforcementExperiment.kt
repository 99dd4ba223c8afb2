/*
 * Exposes a boolean per-country flag as a two-variant experiment on positive reinforcement at
 * delivery check-in. loadRemoteState maps true to VARIATION and false to CONTROL. The flag name is
 * the template key, with its %s left for the loader.
 */
package com.zendemex.core.deliverycheckin.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.FeatureLoaderForCountry
import io.reactivex.rxjava3.core.Single

class DeliveryCheckInPositiveReinforcementExperiment(
    private val loader: FeatureLoaderForCountry
) : Experiment<Variant> {

    /**
     * The runtime array stays Variation[], so only Variation values may ever be written into it.
     */
    @Suppress("UNCHECKED_CAST")
    override val allVariants: Array<Variant> = Variation.values() as Array<Variant>
    override val defaultVariant: Variant = Variation.CONTROL

    override fun loadRemoteState(): Single<Variant> {
        return loader.load(EXPERIMENT_KEY).map { isVariant -> if (isVariant) Variation.VARIATION else Variation.CONTROL }
    }

    companion object {
        private const val EXPERIMENT_KEY = "delivery_checkin_positive_feedback_mobile_%s"
    }

    /**
     * These key strings identify the variants, and the loader's boolean result alone selects
     * between them.
     */
    enum class Variation(override val key: String) : Variant {
        CONTROL("Control"), VARIATION("Variation");
    }
}
