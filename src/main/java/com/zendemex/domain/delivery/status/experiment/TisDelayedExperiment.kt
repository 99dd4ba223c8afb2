/*
 * Maps a per-country feature flag onto the two-variant experiment interface: an enabled flag gives
 * VARIATION, and anything else gives CONTROL. The flag is checked as soon as loadRemoteState is
 * called, and the result is wrapped with Single.just, so later subscriptions replay that value
 * without checking again.
 */
package com.zendemex.domain.delivery.status.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import io.reactivex.rxjava3.core.Single

class TisDelayedExperiment(
    private val countryCodeProvider: () -> String,
    private val featureExperimentProvider: FeatureExperimentProvider
) : Experiment<TisDelayedExperiment.Variation> {

    enum class Variation(override val key: String) : Variant {
        CONTROL("Control"),
        VARIATION("Variation")
    }

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        val experimentName = "dsat_early_delayed_v2_%s"
            .format(countryCodeProvider().lowercase())
        // The enum keys play no part here, because only this boolean decides the variant.
        val isEnabled = featureExperimentProvider.isEnabled(experimentName)
        return Single.just(if (isEnabled) Variation.VARIATION else Variation.CONTROL)
    }

    companion object
}
