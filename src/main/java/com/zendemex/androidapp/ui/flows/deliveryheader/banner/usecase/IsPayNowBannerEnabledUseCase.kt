package com.zendemex.androidapp.ui.flows.deliveryheader.banner.usecase

import com.zendemex.androidapp.ui.flows.deliveryheader.experiment.PayNowBannerExperiment
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.PayNowBannerFeatureToggle
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

/**
 * Checks if Pay Now banner should be visible based on A/B test experiment.
 *
 * Visibility rules:
 * 1. The Pay Now banner feature toggle must be enabled in configuration
 * 2. A/B test variant must NOT be CONTROL
 */
class IsPayNowBannerEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    /**
     * The configuration is read when build is called, not when the Single is subscribed.
     */
    fun build(params: Unit): Single<Boolean> {
        val payNowBannerFeatureToggle: PayNowBannerFeatureToggle =
            configurationRepository.configuration.features.payNowBannerFeatureToggle

        // The configured toggle is checked first; when off, no experiment variant is loaded.
        return if (universalToggle.isFeatureEnabled(payNowBannerFeatureToggle)) {
            universalToggle
                .loadCurrentVariant(PayNowBannerExperiment::class)
                .map { variation -> variation != PayNowBannerExperiment.Variation.CONTROL }
        } else {
            Single.just(false)
        }
    }
}
