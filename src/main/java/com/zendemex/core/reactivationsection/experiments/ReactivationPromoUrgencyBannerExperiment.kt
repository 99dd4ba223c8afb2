/*
 * Exposes the promo urgency banner flag as an ENABLED or DISABLED variant, and falls back to
 * DISABLED.
 */
package com.zendemex.core.reactivationsection.experiments

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

class ReactivationPromoUrgencyBannerExperiment(private val experimentProvider: ExperimentProvider) : Experiment<ReactivationPromoUrgencyBannerExperiment.Variation> {

    /**
     * Because the when sits inside Single.just, the flag is evaluated once when this method runs,
     * and that value is replayed to every subscriber.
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
        private const val KEY = "reactivation_promo_urgency_banner"
    }

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.DISABLED
}
