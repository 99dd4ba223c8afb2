/*
 * Reports the Variation variant when the app_reviews_delivery_satisfaction feature flag is enabled
 * and Control otherwise, with Control as the default.
 */
package com.zendemex.features.legacy.features.appreview.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class AppReviewInDeliveryCheckInExperiment(private val experimentProvider: ExperimentProvider) :
    Experiment<Variant> {
    @Suppress("UNCHECKED_CAST")
    override val allVariants: Array<Variant> = AppReviewInDeliveryCheckInExperiment.Variation.values() as Array<Variant>
    override val defaultVariant: Variant = AppReviewInDeliveryCheckInExperiment.Variation.CONTROL

    enum class Variation(override val key: String) : Variant {
        CONTROL("Control"),
        VARIATION("Variation")
    }

    override fun loadRemoteState(): Single<Variant> {
        // fromCallable defers the flag lookup until subscription and repeats it on every
        // subscription.
        return Single.fromCallable<Variant> {
            if (experimentProvider.isFeatureEnabled("app_reviews_delivery_satisfaction")) {
                Variation.VARIATION
            } else Variation.CONTROL
        }
    }
}
