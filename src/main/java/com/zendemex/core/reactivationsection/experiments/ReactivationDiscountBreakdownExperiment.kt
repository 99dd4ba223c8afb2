/*
 * Maps the on/off state of one remote feature flag onto a two-value experiment variant, and falls
 * back to DISABLED as the default.
 */
package com.zendemex.core.reactivationsection.experiments

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

class ReactivationDiscountBreakdownExperiment(private val experimentProvider: ExperimentProvider) : Experiment<ReactivationDiscountBreakdownExperiment.Variation> {

    /**
     * Single.just reads the flag when this method is called, not on subscription, so every
     * resubscription replays that single value.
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
        private const val KEY = "reactivation_discount_breakdown"
    }

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.DISABLED
}
