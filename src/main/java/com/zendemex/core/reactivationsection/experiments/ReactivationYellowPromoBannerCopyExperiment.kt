/*
 * Chooses CONTROL or VARIATION from the yellow promo banner copy flag and, through loadExtraData,
 * exposes a message key string stored under that same flag. Both methods read under one experiment
 * key, so the message key comes from this test's configuration.
 */
package com.zendemex.core.reactivationsection.experiments

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant

import io.reactivex.rxjava3.core.Single

class ReactivationYellowPromoBannerCopyExperiment(private val experimentProvider: ExperimentProvider) : Experiment<ReactivationYellowPromoBannerCopyExperiment.Variation> {

    override fun loadRemoteState(): Single<Variation> =
        Single.fromCallable {
            when (experimentProvider.isFeatureEnabled(KEY)) {
                true -> Variation.VARIATION
                false -> Variation.CONTROL
            }
        }

    /**
     * The string is read at call time, not on subscription; when the provider returns null,
     * messageKey is an empty string.
     */
    fun loadExtraData(): Single<Result> =
        Single.just(
            Result(
                messageKey =
                (experimentProvider.getExperimentString(KEY, EXTRA_DATA_KEY) ?: "")
            )
        )

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    /**
     * CONTROL and VARIATION report "control" and "variation" through Variant.key.
     */
    enum class Variation(override val key: String) : Variant {
        CONTROL("control"), VARIATION("variation")
    }

    data class Result(val messageKey: String)

    companion object {
        private const val KEY = "reactivation_yellow_promo_banner_copy_test"
        private const val EXTRA_DATA_KEY = "reactivation_yellow_promo_banner_key"
    }
}
