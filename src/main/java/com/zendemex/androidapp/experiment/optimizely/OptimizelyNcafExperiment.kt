/*
 * Turns one remote feature flag into one of this experiment's two variants. loadRemoteState wraps
 * the lookup in Single.fromCallable, so the provider is queried only when the Single is
 * subscribed. An enabled flag gives SEE_NOTIFICATIONS, and anything else gives CONTROL, which is
 * also the default.
 */
package com.zendemex.androidapp.experiment.optimizely

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class OptimizelyNcafExperiment(
    private val experimentProvider: ExperimentProvider
) : Experiment<OptimizelyNcafExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            val key = "er-new-customer-activation-flow"
            when {
                experimentProvider.isFeatureForUserEnabled(key) -> Variation.SEE_NOTIFICATIONS
                else -> Variation.CONTROL
            }
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        /**
         * The variant key "see-notification" is not the enum name, so anything matching on key
         * must use this exact string.
         */
        SEE_NOTIFICATIONS("see-notification")
    }
}
