/*
 * Maps a single on/off feature flag onto a two-variant experiment: loadRemoteState returns
 * VARIATION when the flag is on and CONTROL otherwise, wrapped in a Single so the check runs only
 * when the Single is subscribed.
 */
package com.zendemex.domain.customerwallet.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import io.reactivex.rxjava3.core.Single

internal class CustomerWalletInUltimateUnpauseExperiment(
    private val featureExperimentProvider: FeatureExperimentProvider,
) : Experiment<CustomerWalletInUltimateUnpauseExperiment.Variation> {
    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    /**
     * The flag is read inside fromCallable, so each subscription reads it again, and an exception
     * from the provider reaches subscribers as an error of the Single.
     */
    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        if (featureExperimentProvider.isEnabled(CUSTOMER_WALLET_IN_ULTIMATE_UNPAUSE_FEATURE_FLAG_KEY)) {
            Variation.VARIATION
        } else {
            defaultVariant
        }
    }

    companion object {
        private const val CUSTOMER_WALLET_IN_ULTIMATE_UNPAUSE_FEATURE_FLAG_KEY = "customer_wallet_in_ultimate_unpause"
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION("variation_1")
    }
}
