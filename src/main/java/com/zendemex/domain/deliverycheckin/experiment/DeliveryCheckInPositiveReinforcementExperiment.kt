/*
 * Derives a two-way experiment variant from a country-scoped boolean feature flag, not from a
 * remote variation key: true selects VARIATION and false selects CONTROL. There is no manual
 * activation step.
 */
package com.zendemex.domain.deliverycheckin.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.FeatureLoaderForCountry
import io.reactivex.rxjava3.core.Single

class DeliveryCheckInPositiveReinforcementExperiment(
    private val loader: FeatureLoaderForCountry
) : Experiment<Variant> {

    override fun loadRemoteState(): Single<Variant> {
        return loader.load(EXPERIMENT_KEY)
            .map { variationAvailable -> if (variationAvailable) Variation.VARIATION else Variation.CONTROL }
    }

    /**
     * The unchecked cast lets the enum array satisfy Array<Variant>, but its runtime element type
     * stays Variation.
     */
    @Suppress("UNCHECKED_CAST")
    override val allVariants: Array<Variant> = Variation.values() as Array<Variant>

    override val defaultVariant: Variant = Variation.CONTROL

    enum class Variation(override val key: String) : Variant {
        CONTROL("Control"), VARIATION("Variation")
    }

    companion object {
        private const val EXPERIMENT_KEY = "delivery_checkin_positive_feedback_mobile_%s"
    }
}
