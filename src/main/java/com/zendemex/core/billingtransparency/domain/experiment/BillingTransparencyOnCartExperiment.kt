/*
 * Decides which variant of the billing transparency on cart experiment applies. It asks the A/B
 * provider for the variation name under the experiment key and matches that name against each
 * Variation key.
 */
package com.zendemex.core.billingtransparency.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import io.reactivex.rxjava3.core.Single

class BillingTransparencyOnCartExperiment(
    private val experimentProvider: ABExperimentProvider
) : Experiment<BillingTransparencyOnCartExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    /**
     * fromCallable defers the lookup until subscription and turns an exception from getVariation
     * into an error signal. A name that matches no key, null included, falls back to CONTROL:
     * "onlyChargeDate" gives VARIATION_1, while an unknown name gives CONTROL.
     */
    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        val variationName = experimentProvider.getVariation(EXPERIMENT_KEY)
        allVariants.firstOrNull { it.key == variationName } ?: defaultVariant
    }

    /**
     * Keys are compared exactly, so they must equal the names the provider returns, case included.
     */
    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("onlyChargeDate"),
        VARIATION_2("chargeDateAndPaymentMethod")
    }

    companion object {
        private const val EXPERIMENT_KEY = "billing_transparency_on_cart_experience"
    }
}
