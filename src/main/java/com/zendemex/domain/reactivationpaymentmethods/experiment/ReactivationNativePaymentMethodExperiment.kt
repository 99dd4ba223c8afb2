/*
 * Reads this A/B experiment's variant from the experiment provider and maps it by key to a
 * Variation.
 */
package com.zendemex.domain.reactivationpaymentmethods.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider

import io.reactivex.rxjava3.core.Single

public class ReactivationNativePaymentMethodExperiment(
    private val experimentProvider: ABExperimentProvider,
) : Experiment<ReactivationNativePaymentMethodExperiment.Variation> {
    override val allVariants = Variation.entries.toTypedArray()
    override val defaultVariant = Variation.CONTROL
    /**
     * The provider is queried on each subscription to the Single, and anything it throws reaches
     * the subscriber as an error.
     */
    override fun loadRemoteState(): Single<Variation> =
        Single.fromCallable {
            val experimentState = experimentProvider.getVariation(EXPERIMENT_KEY)

            // A provider value that matches no variant key falls back to CONTROL.
            allVariants.find { it.key == experimentState } ?: defaultVariant
        }

    public enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation"),
    }

    companion object {
        private const val EXPERIMENT_KEY = "pcon-1149_reactivations_native_payment_methods"
    }
}
