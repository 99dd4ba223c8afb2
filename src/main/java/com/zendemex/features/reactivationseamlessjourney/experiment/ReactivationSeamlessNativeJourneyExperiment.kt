/*
 * Defines the native journey experiment, whose remote state comes from the country feature
 * loader's boolean for the experiment key. True maps to the ENABLED arm and false maps to
 * DISABLED, which is also the default.
 */
package com.zendemex.features.reactivationseamlessjourney.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.loader.FeatureLoaderForCountry
import io.reactivex.rxjava3.core.Single

/**
 * Experiment for the seamless reactivation journey.
 * Users only get the seamless reactivation if they get into the variation arm.
 */
class ReactivationSeamlessNativeJourneyExperiment(private val loader: FeatureLoaderForCountry) :
    Experiment<ReactivationSeamlessNativeJourneyExperiment.Variation> {

    override val allVariants = Variation.values()

    override val defaultVariant = Variation.DISABLED

    /**
     * The key is handed to the loader with its %s placeholder still unfilled.
     */
    override fun loadRemoteState(): Single<Variation> =
        loader.load(EXPERIMENT_KEY).map {
            when {
                it -> Variation.ENABLED
                else -> Variation.DISABLED
            }
        }

    enum class Variation(override val key: String) : Variant {
        DISABLED("control"),
        ENABLED("variation")
    }

    companion object {
        private const val EXPERIMENT_KEY = "seamless_native_reactivation_%s"
    }
}
