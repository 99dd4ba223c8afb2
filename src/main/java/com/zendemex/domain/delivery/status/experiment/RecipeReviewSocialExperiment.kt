/*
 * Defines a two-variant experiment for recipe review social features. Its remote state comes from
 * a feature flag whose name includes the current country code. An enabled flag selects VARIATION,
 * and anything else selects CONTROL, which is also the default variant.
 */
package com.zendemex.domain.delivery.status.experiment

import com.zendemex.experimentation.Experiment
import com.zendemex.experimentation.Variant
import com.zendemex.experimentation.provider.FeatureExperimentProvider
import io.reactivex.rxjava3.core.Single

class RecipeReviewSocialExperiment(
    private val countryCodeProvider: () -> String,
    private val featureExperimentProvider: FeatureExperimentProvider
) : Experiment<RecipeReviewSocialExperiment.Variation> {

    enum class Variation(override val key: String) : Variant {
        CONTROL("Control"),
        VARIATION("Variation")
    }

    override val allVariants: Array<Variation> = Variation.values()

    override val defaultVariant: Variation = Variation.CONTROL

    /**
     * The country code is read on each call and lowercased, so "DE" gives the key
     * recipe_review_social_de. The flag is evaluated right away, and its result is wrapped in the
     * Single.
     */
    override fun loadRemoteState(): Single<Variation> =
        Single.just(
            featureExperimentProvider
                .isEnabled("recipe_review_social_${countryCodeProvider().lowercase()}")
                .let {
                    if (it) {
                        Variation.VARIATION
                    } else {
                        Variation.CONTROL
                    }
                }
        )

    companion object
}
