/*
 * Derives the weekly-sales banner experiment variant from the "add_on_weekly_banners" flag. An
 * enabled flag gives VARIATION_1, anything else gives CONTROL, and CONTROL is also the default.
 */
package com.zendemex.domain.menu.editable.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class AddOnsWeeklySalesBannersExperiment(
    private val experimentProvider: ExperimentProvider
) : Experiment<AddOnsWeeklySalesBannersExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    /**
     * fromCallable postpones the provider query to subscription time, and each new subscriber
     * repeats it.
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
         * The variant decision rests on this key alone.
         */
        private const val FEATURE_FLAG_KEY: String = "add_on_weekly_banners"
    }
}
