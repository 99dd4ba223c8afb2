/*
 * Works out which variant of an A/B experiment the current user is in. loadRemoteState waits until
 * subscription to ask the provider for the variation key of a fixed experiment. It then matches
 * that key against the enum keys and falls back to CONTROL when nothing matches.
 */
package com.zendemex.domain.braintreenativepaymentmethod.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider

import io.reactivex.rxjava3.core.Single

class BraintreeNativeChangePaymentMethodExperiment(private val experimentProvider: ABExperimentProvider) :
    Experiment<BraintreeNativeChangePaymentMethodExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            val variationKey = experimentProvider.getVariation(EXPERIMENT_KEY)
            // A key other than "control" or "variation", such as "Variation" with a capital
            // letter, gives defaultVariant instead of an error.
            allVariants.firstOrNull { it.key == variationKey } ?: defaultVariant
        }
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }

    companion object {
        private const val EXPERIMENT_KEY: String = "pcon-1311_braintree_native_payment_methods"
    }
}
