/*
 * Maps the app_reviews_meals_in_advance_and_addons feature flag to the Variation variant when
 * enabled and to Control otherwise, with Control as the default.
 */
package com.zendemex.features.legacy.features.appreview.domain.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.ExperimentProvider
import com.zendemex.experimentation.Variant
import io.reactivex.rxjava3.core.Single

class AppReviewsMealsInAdvanceAndAddonsExperiment(
    private val experimentProvider: ExperimentProvider,
) : Experiment<AppReviewsMealsInAdvanceAndAddonsExperiment.Variation> {
    override val allVariants: Array<Variation> = Variation.values()
    override val defaultVariant: Variation = Variation.CONTROL

    enum class Variation(override val key: String) : Variant {
        CONTROL("Control"),
        VARIATION("Variation"),
    }

    override fun loadRemoteState(): Single<Variation> {
        // With Single.just, the flag is read once when loadRemoteState is called, and every
        // subscriber to that Single gets the same result.
        return Single.just(
            if (experimentProvider.isFeatureEnabled("app_reviews_meals_in_advance_and_addons")) {
                Variation.VARIATION
            } else {
                Variation.CONTROL
            },
        )
    }
}
