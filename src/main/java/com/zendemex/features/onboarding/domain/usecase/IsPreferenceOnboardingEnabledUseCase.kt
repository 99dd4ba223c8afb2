/*
 * Decides whether preference onboarding is shown. A configured feature toggle gates it, and only
 * when that toggle is on does the country pick which experiment's variant to load; any variant
 * other than control means enabled.
 */
package com.zendemex.features.onboarding.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.preferenceonboarding.experiment.PreferenceOnboardingExperimentGB
import com.zendemex.domain.preferenceonboarding.experiment.PreferenceOnboardingExperimentUS
import com.zendemex.domain.preferenceonboarding.experiment.PreferenceOnboardingVariation
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Returns whether the preference onboarding feature is enabled
 */
class IsPreferenceOnboardingEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val preferenceOnboardingFeature = configurationRepository
            .configuration
            .features.preferenceOnboarding

        // A disabled toggle short-circuits to false without loading any experiment variant.
        if (!universalToggle.isFeatureEnabled(preferenceOnboardingFeature)) return Single.just(DEFAULT_VALUE)

        return loadExperimentPerCountry()
    }

    private fun loadExperimentPerCountry(): Single<Boolean> {
        val country = configurationRepository.country.code
        // Only the exact code "US" picks the US experiment; every other country code falls back to
        // the GB experiment.
        val experimentVariant = if (country == "US") {
            PreferenceOnboardingExperimentUS::class
        } else {
            PreferenceOnboardingExperimentGB::class
        }

        // A CONTROL variant maps to false and every other variation maps to true.
        return universalToggle
            .loadCurrentVariant(experimentVariant)
            .map { variant ->
                variant != PreferenceOnboardingVariation.CONTROL
            }
    }

    companion object {
        /**
         * Result used when the feature toggle is off.
         */
        private const val DEFAULT_VALUE = false
    }
}
