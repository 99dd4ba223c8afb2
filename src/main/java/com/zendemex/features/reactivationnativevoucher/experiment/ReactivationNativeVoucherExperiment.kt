/*
 * Maps remote experiment state to one of three variations and wraps it in a Single. A disabled
 * experiment key yields CONTROL. An enabled one picks VARIATION_B or VARIATION_A from a boolean in
 * the experiment's settings map.
 */
package com.zendemex.features.reactivationnativevoucher.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class ReactivationNativeVoucherExperiment(
    private val experimentProvider: ExperimentProvider
) : Experiment<ReactivationNativeVoucherExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    enum class Variation : Variant {
        CONTROL, VARIATION_A, VARIATION_B
    }

    companion object {
        private const val EXPERIMENT_KEY = "reactivation_native_voucher"
        private const val EXPERIMENT_PARAM_SETTINGS = "settings"
        private const val EXPERIMENT_PARAM_WEBVIEW_REDIRECTION = "webviewRedirection"
    }

    override fun loadRemoteState(): Single<Variation> {

        val variation = if (!experimentProvider.isFeatureEnabled(EXPERIMENT_KEY)) {
            Variation.CONTROL
        } else {
            // The soft cast means a missing key or a non-Boolean value falls back to false, which
            // selects VARIATION_A rather than failing.
            val redirectToMyAccount =
                    (experimentProvider.getExperimentData(EXPERIMENT_KEY, EXPERIMENT_PARAM_SETTINGS)[EXPERIMENT_PARAM_WEBVIEW_REDIRECTION] as? Boolean)
                        ?: false

            if (redirectToMyAccount) {
                Variation.VARIATION_B
            } else {
                Variation.VARIATION_A
            }
        }

        // The provider is queried eagerly when loadRemoteState is called, before anyone
        // subscribes, and the Single just replays that computed value.
        return Single.just(variation)
    }
}
