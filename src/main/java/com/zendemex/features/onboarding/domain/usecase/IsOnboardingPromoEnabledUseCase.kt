/*
 * Decides whether the onboarding promo is active. The configured toggle must be enabled, and the
 * current experiment variant must be anything other than CONTROL. A disabled toggle short-circuits
 * to false without loading a variant.
 */
package com.zendemex.features.onboarding.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.onboarding.experimentation.OnboardingPromoExperiment
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsOnboardingPromoEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        return configurationRepository.configuration.features.onboardingPromoToggle
            .let { onboardingPromoToggle ->
                if (universalToggle.isFeatureEnabled(onboardingPromoToggle)) {
                    // Every non-CONTROL variation counts as enabled, so a newly added variation
                    // turns the promo on.
                    universalToggle.loadCurrentVariant(OnboardingPromoExperiment::class)
                        .map { it != OnboardingPromoExperiment.Variation.CONTROL }
                } else {
                    Single.just(false)
                }
            }
    }
}
