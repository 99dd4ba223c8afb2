/*
 * Defines a two-variant experiment. Its remote state is read from the experiment provider under a
 * fixed key and matched against each variant's key string, and any unmatched value falls back to
 * CONTROL.
 */
package com.zendemex.domain.cpmpaymentmethods.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

class NativeChangePaymentMethodExperiment(
    private val experimentProvider: ExperimentProvider
) : Experiment<NativeChangePaymentMethodExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        val experimentKey = experimentProvider.getExperimentVariation(NATIVE_CHANGE_PAYMENT_METHODS_KEY)
        // For example, a provider value of "variation" selects VARIATION, while any string that
        // matches no key yields defaultVariant, which is CONTROL.
        allVariants.firstOrNull { it.key == experimentKey } ?: defaultVariant
    }

    companion object {
        private const val NATIVE_CHANGE_PAYMENT_METHODS_KEY = "pcon-267_cpm_native_payment_methods"
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation"),
    }
}
