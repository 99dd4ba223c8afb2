/*
 * Resolves the wallet navigation A/B test to one of three variants by matching the provider's
 * variation string against each variant's key, falling back to CONTROL when nothing matches.
 */
package com.zendemex.domain.customerwallet.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.ABExperimentProvider
import io.reactivex.rxjava3.core.Single

class WalletAppNavigationTestExperiment(
    private val experimentProvider: ABExperimentProvider,
) : Experiment<WalletAppNavigationTestExperiment.Variation> {
    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant = Variation.CONTROL

    override fun loadRemoteState(): Single<Variation> = Single.fromCallable {
        // getVariation sits inside the predicate, so it is called once for each variant checked,
        // up to three times per load; an unmatched value such as "variation_3" yields CONTROL.
        allVariants.firstOrNull { it.key == experimentProvider.getVariation(WALLET_APP_NAVIGATION_TEST_KEY) }
            ?: defaultVariant
    }

    companion object {
        private const val WALLET_APP_NAVIGATION_TEST_KEY = "wallet_app_navigation_test"
    }

    enum class Variation(override val key: String) : Variant {
        CONTROL("control"),
        VARIATION_1("variation_1"),
        VARIATION_2("variation_2");
    }
}
