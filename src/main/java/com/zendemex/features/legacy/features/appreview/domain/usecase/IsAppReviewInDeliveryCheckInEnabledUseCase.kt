/*
 * Reports whether app review is enabled in delivery check-in. The configured appReview feature
 * must be on. Then the current AppReviewInDeliveryCheckInExperiment variant must be anything other
 * than CONTROL.
 */
package com.zendemex.features.legacy.features.appreview.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.features.appreview.domain.experiment.AppReviewInDeliveryCheckInExperiment
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsAppReviewInDeliveryCheckInEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val appReview = configurationRepository.configuration.features.appReview

        // When the feature is off, no experiment variant is loaded, so a disabled feature gives
        // false whatever the variant.
        return if (universalToggle.isFeatureEnabled(appReview)) {
            universalToggle
                .loadCurrentVariant(AppReviewInDeliveryCheckInExperiment::class)
                .map { variant -> variant != AppReviewInDeliveryCheckInExperiment.Variation.CONTROL }
        } else {
            Single.just(false)
        }
    }
}
