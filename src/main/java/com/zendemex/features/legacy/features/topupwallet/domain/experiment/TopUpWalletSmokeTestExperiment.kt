/*
 * Resolves which variant of the top-up wallet smoke test applies by asking the A/B provider for a
 * variation key and matching it against the enum keys. The lookup runs inside Single.fromCallable,
 * so the provider is queried only when the Single is subscribed.
 */
package com.zendemex.features.legacy.features.topupwallet.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider

import io.reactivex.rxjava3.core.Single

/**
 * Experiment for the Top-up Wallet smoke test.
 */
class TopUpWalletSmokeTestExperiment(
    private val experimentProvider: ABExperimentProvider,
) : Experiment<TopUpWalletSmokeTestExperiment.Variation> {
    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation"),
    }

    override fun loadRemoteState(): Single<Variation> =
        Single.fromCallable {
            val variationKey = experimentProvider.getVariation(EXPERIMENT_KEY)
            // A key that matches no variant, for example "beta", falls back to CONTROL.
            return@fromCallable allVariants.find { it.key == variationKey } ?: defaultVariant
        }

    companion object {
        private const val EXPERIMENT_KEY = "topup-wallet-smoke-test"
    }
}
