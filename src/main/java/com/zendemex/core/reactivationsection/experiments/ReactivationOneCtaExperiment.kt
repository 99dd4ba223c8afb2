/*
 * Turns one remote flag into an ENABLED or DISABLED variant for the one-CTA reactivation test, and
 * defaults to DISABLED.
 */
package com.zendemex.core.reactivationsection.experiments

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

class ReactivationOneCtaExperiment(private val experimentProvider: ExperimentProvider) : Experiment<ReactivationOneCtaExperiment.Variation> {

    /**
     * The flag is read at call time because of Single.just, so a provider that throws fails this
     * call directly instead of emitting an error.
     */
    override fun loadRemoteState(): Single<Variation> = Single.just(
        when (experimentProvider.isFeatureEnabled(KEY)) {
            false -> Variation.DISABLED
            true -> Variation.ENABLED
        }
    )

    enum class Variation : Variant {
        DISABLED, ENABLED
    }

    companion object {
        private const val KEY = "reactivation_one_cta"
    }

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.DISABLED
}
