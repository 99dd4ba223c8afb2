/*
 * Resolves the standalone wallet experiment from one provider flag. The result is VARIATION when
 * the flag is on, and the CONTROL default otherwise.
 */
package com.zendemex.domain.customerwallet.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

class StandaloneWalletExperiment(private val experimentProvider: ExperimentProvider) : Experiment<StandaloneWalletExperiment.Variation> {
    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation_1")
    }

    override fun loadRemoteState(): Single<Variation> {
        // fromCallable waits until subscription to read the flag, so each subscriber checks the
        // provider again.
        return Single.fromCallable {
            if (experimentProvider.isFeatureEnabled(EXPERIMENT_KEY)) {
                Variation.VARIATION
            } else defaultVariant
        }
    }

    companion object {
        private const val EXPERIMENT_KEY = "standalone_wallet"
    }
}
