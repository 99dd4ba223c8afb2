/*
 * Reports whether the promo banner redesign flag is on as an ENABLED or DISABLED variant, with
 * DISABLED as the default.
 */
package com.zendemex.core.reactivationsection.experiments

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

class ReactivationPromoBannerRedesignExperiment(private val experimentProvider: ExperimentProvider) :
    Experiment<ReactivationPromoBannerRedesignExperiment.Variation> {

    /**
     * fromCallable defers the flag read to each subscription, so each subscriber sees the current
     * value and a provider exception arrives as onError.
     */
    override fun loadRemoteState(): Single<Variation> =
        Single.fromCallable {
            when (experimentProvider.isFeatureEnabled(KEY)) {
                true -> Variation.ENABLED
                false -> Variation.DISABLED
            }
        }

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.DISABLED

    /**
     * ENABLED is declared first, so allVariants, built from values(), lists ENABLED before
     * DISABLED.
     */
    enum class Variation : Variant {
        ENABLED, DISABLED
    }

    companion object {
        private const val KEY = "reactivation_promo_banner_redesign"
    }
}
