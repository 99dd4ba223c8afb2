/*
 * Defines the urgency-banner experiment with two variations and DISABLED as the default. Its
 * remote state comes from a single provider flag.
 */
package com.zendemex.features.reactivationmymenu.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

class ReactivationMyMenuUrgencyBannerExperiment(
    private val experimentProvider: ExperimentProvider
) : Experiment<ReactivationMyMenuUrgencyBannerExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.DISABLED

    /**
     * The flag is read immediately and wrapped in an already-completed Single, so the result
     * reflects the provider at call time, not at subscription.
     */
    override fun loadRemoteState(): Single<Variation> {
        val isEnabled =
            experimentProvider.isFeatureEnabled("reactivation_my_menu_urgency_banner")
        return Single.just(if (!isEnabled) Variation.DISABLED else Variation.ENABLED)
    }

    enum class Variation : Variant {
        ENABLED,
        DISABLED
    }

    companion object
}
