/*
 * Turns a remote boolean flag into a two-way experiment. The loader reports whether the flag is
 * on, and loadRemoteState maps true to VARIATION and false to CONTROL.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.FeatureLoaderForCountry
import io.reactivex.rxjava3.core.Single

class DeliveryCheckInImpossibleToMissExperiment(
    private val loader: FeatureLoaderForCountry,
) : Experiment<Variant> {

    override val allVariants: Array<Variant> = arrayOf(Variation.CONTROL, Variation.VARIATION)
    override val defaultVariant: Variant = Variation.CONTROL

    override fun loadRemoteState(): Single<Variant> =
        loader.load(EXPERIMENT_KEY).map {
            if (it) Variation.VARIATION else Variation.CONTROL
        }

    companion object {
        /**
         * The %s placeholder stays in the key as written, because this class does no formatting
         * before it hands the key to the loader.
         */
        private const val EXPERIMENT_KEY = "delivery_checkin_impossible_to_miss_%s_mobile"
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("Control"),
        VARIATION("Variation"),
    }
}
