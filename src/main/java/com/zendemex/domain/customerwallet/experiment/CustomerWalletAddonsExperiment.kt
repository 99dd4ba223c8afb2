/*
 * Turns one remote feature flag into a two-variant experiment. The result is VARIATION when the
 * provider reports the flag on, and CONTROL otherwise; CONTROL is also the default.
 */
package com.zendemex.domain.customerwallet.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

class CustomerWalletAddonsExperiment(private val experimentProvider: ExperimentProvider) :
    Experiment<CustomerWalletAddonsExperiment.Variation> {

    /**
     * The flag is read as soon as this method is called, not when the returned Single is
     * subscribed.
     */
    override fun loadRemoteState(): Single<Variation> =
        if (experimentProvider.isFeatureEnabled(EXPERIMENT_KEY)) {
            Single.just(Variation.VARIATION)
        } else {
            Single.just(Variation.CONTROL)
        }

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation_1")
    }

    companion object {
        private const val EXPERIMENT_KEY = "customer_wallet_addons"
    }
}
