/*
 * Reports whether app review is enabled for add-ons. The configured appReview feature must be on.
 * Then the current variant of the meals-in-advance and add-ons experiment must be anything other
 * than CONTROL.
 */
package com.zendemex.features.legacy.features.appreview.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.features.appreview.domain.experiment.AppReviewsMealsInAdvanceAndAddonsExperiment
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsAppReviewInAddOnsEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val appReview = configurationRepository.configuration.features.appReview

        // When the feature is off, no experiment variant is loaded and the answer is false at
        // once.
        return if (universalToggle.isFeatureEnabled(appReview)) {
            universalToggle
                .loadCurrentVariant(AppReviewsMealsInAdvanceAndAddonsExperiment::class)
                .map { variant -> variant != AppReviewsMealsInAdvanceAndAddonsExperiment.Variation.CONTROL }
        } else {
            Single.just(false)
        }
    }
}
