/*
 * Reports the promo as enabled only when the configuration's onboarding promo toggle is on and the
 * current experiment variant is anything other than CONTROL.
 */
package com.zendemex.features.onboarding.domain

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

/**
 * UseCase to identify if the Onboarding Promo is enabled or not
 *
 */
class IsOnboardingPromoEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) {

    fun build(params: Unit): Single<Boolean> {
        // The configuration is read synchronously when build is called, not when the returned
        // Single is subscribed.
        val configuration = configurationRepository.configuration
        return if (universalToggle.isFeatureEnabled(configuration.features.onboardingPromoToggle)) {
            universalToggle.loadCurrentVariant(OnboardingPromoExperiment::class)
                .map {
                    it != OnboardingPromoExperiment.Variation.CONTROL
                }
        } else {
            // With the toggle off, the experiment variant is never loaded.
            Single.just(false)
        }
    }
}
