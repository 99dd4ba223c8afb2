/*
 * Resolves which variant of an A/B experiment applies by asking the provider for a variation key
 * and matching it against the enum keys. Any key that matches nothing falls back to CONTROL.
 */
package com.zendemex.core.topupwallet.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider

import io.reactivex.rxjava3.core.Single

class TopUpWalletExperiment(private val experimentProvider: ABExperimentProvider) :
    Experiment<TopUpWalletExperiment.Variation> {

    override val defaultVariant = Variation.CONTROL
    override val allVariants = Variation.values()
    override fun loadRemoteState(): Single<Variation> =
        Single.fromCallable {
            val key = experimentProvider.getVariation(EXPERIMENT_NAME)
            // For example, "variation" gives VARIATION, while an unknown key such as "other" gives
            // CONTROL.
            allVariants.firstOrNull { it.key == key } ?: defaultVariant
        }

    companion object {
        private const val EXPERIMENT_NAME = "pays-3567_top-up_wallet"
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation")
    }
}
