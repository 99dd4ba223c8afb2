/*
 * Picks the billing transparency variation by asking the ExperimentProvider for one fixed
 * experiment key and matching the returned string against each Variation's key. loadRemoteState
 * wraps this lookup in Single.fromCallable, so it runs each time the Single is subscribed, not
 * when the class is built.
 */
package com.zendemex.domain.billingtransparency.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class BillingTransparencyV2Experiment(private val experimentProvider: ExperimentProvider) :
    Experiment<BillingTransparencyV2Experiment.Variation> {

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        AMOUNT_AND_DATE("variationWithChargeAmountAndDate"),
        DATE_ONLY("variationWithOnlyChargeDate")
    }

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            // For example, "variationWithOnlyChargeDate" maps to DATE_ONLY, and any string that
            // matches no key falls back to CONTROL.
            experimentProvider.getExperimentVariation("pcon-87_billing_transparency_v2")
                .let { key -> allVariants.find { it.key == key } }
                ?: defaultVariant
        }
    }

    companion object
}
