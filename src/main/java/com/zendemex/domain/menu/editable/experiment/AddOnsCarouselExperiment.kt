/*
 * Turns the "add_on_carousel" flag into the carousel experiment's variant. An enabled flag yields
 * VARIATION_1 and anything else yields CONTROL, which is also the declared default.
 */
package com.zendemex.domain.menu.editable.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class AddOnsCarouselExperiment(
    private val experimentProvider: ExperimentProvider
) : Experiment<AddOnsCarouselExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    /**
     * The flag is read lazily on each subscription through fromCallable, not when loadRemoteState
     * is invoked.
     */
    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        if (experimentProvider.isFeatureEnabled(FEATURE_FLAG_KEY)) {
            Variation.VARIATION_1
        } else {
            Variation.CONTROL
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation_1")
    }

    private companion object {
        /**
         * This key is the only input to the variant decision, so renaming it changes which remote
         * flag drives the experiment.
         */
        private const val FEATURE_FLAG_KEY: String = "add_on_carousel"
    }
}
