/*
 * Resolves the pay-now banner experiment group: when the Single is subscribed, the provider's
 * variation for "pay_now_banner_pcx" is matched against the enum keys, with CONTROL as the
 * fallback.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

/**
 * User will see the payment banner in the delivery screen if the experiment group is not "CONTROL"
 */
class PayNowBannerExperiment(
    private val experimentProvider: ExperimentProvider
) : Experiment<PayNowBannerExperiment.Variation> {

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            val variation = experimentProvider.getExperimentVariation("pay_now_banner_pcx")
            // A key matching neither "control" nor "variation" resolves to CONTROL, which
            // IsPayNowBannerEnabledUseCase treats as the banner being disabled.
            allVariants.find { it.key == variation } ?: defaultVariant
        }
    }

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }
}
