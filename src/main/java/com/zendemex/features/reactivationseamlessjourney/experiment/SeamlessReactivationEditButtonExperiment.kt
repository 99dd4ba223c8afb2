package com.zendemex.features.reactivationseamlessjourney.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

/**
 * Experiment for the edit button in the seamless reactivation journey.
 * It is in the variation arm only when the experiment provider reports the feature as enabled.
 */
class SeamlessReactivationEditButtonExperiment(private val experimentProvider: ExperimentProvider) :
    Experiment<SeamlessReactivationEditButtonExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant = Variation.DISABLED

    override fun loadRemoteState(): Single<Variation> {
        // The provider check runs when subscribed, not when the Single is built, so each
        // subscription reads the current flag.
        return Single.fromCallable {
            when {
                // Only a feature reported as enabled gives ENABLED; anything else keeps the
                // DISABLED default arm.
                experimentProvider.isFeatureEnabled("seamless_native_reactivation_edit_button") -> Variation.ENABLED
                else -> Variation.DISABLED
            }
        }
    }

    enum class Variation(override val key: String) : Variant {
        DISABLED("control"),
        ENABLED("variation")
    }

    companion object
}
