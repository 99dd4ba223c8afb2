/*
 * Resolves the paused-week hiding experiment by reading one remote feature flag and wrapping the
 * chosen variant in an already-completed Single. CONTROL is the default and also covers the
 * flag-off case.
 */
package com.zendemex.features.legacy.features.ultimateunpause.domain

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.FeatureExperimentProvider

import io.reactivex.rxjava3.core.Single

class HideNonActionablePausedWeekExperiment(
    private val featureExperimentProvider: FeatureExperimentProvider,
) : Experiment<HideNonActionablePausedWeekExperiment.Variation> {
    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation1"),
    }

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    /**
     * The flag is read once, when this method runs, and not on each subscription, because
     * Single.just receives a value that is already computed.
     */
    override fun loadRemoteState(): Single<Variation> =
        Single.just(
            if (featureExperimentProvider.isEnabled("hide_non-actionable_paused_week_mobile")) {
                Variation.VARIATION
            } else {
                Variation.CONTROL
            },
        )
}
