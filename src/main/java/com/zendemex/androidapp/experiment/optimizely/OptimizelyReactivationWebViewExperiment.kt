/*
 * Maps the reactivation webview feature flag to a variant: enabled gives WEBVIEW, and otherwise
 * NATIVE, which is also the default. The lookup runs inside Single.fromCallable, so it happens on
 * subscription, on whatever scheduler the caller uses, and any exception from the provider is
 * emitted as an error.
 */
package com.zendemex.androidapp.experiment.optimizely

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class OptimizelyReactivationWebViewExperiment(
    private val experimentProvider: ExperimentProvider
) : Experiment<OptimizelyReactivationWebViewExperiment.Variation> {

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.NATIVE

    override fun loadRemoteState(): Single<Variation> {
        return Single.fromCallable {
            val key = "reactivation_mobile_webview"
            when {
                experimentProvider.isFeatureForUserEnabled(key) -> Variation.WEBVIEW
                else -> Variation.NATIVE
            }
        }
    }

    enum class Variation(override val key: String) : Variant {
        NATIVE("native"),
        WEBVIEW("webview")
    }
}
