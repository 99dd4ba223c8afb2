/*
 * Resolves whether the reactivation promo banner redesign is active. It checks the configured
 * feature toggle first and, only if that toggle is enabled, loads the current
 * ReactivationPromoBannerRedesignExperiment variant, which isExperimentActive turns into a
 * Boolean.
 */
package com.zendemex.core.reactivationsection.domain.usecase.experiments

import com.zendemex.core.reactivationsection.experiments.ReactivationPromoBannerRedesignExperiment
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class IsReactivationPromoBannerRedesignEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, Boolean> {
    override fun get(params: Unit): Single<Boolean> {
        val featureToggle = configurationRepository.configuration.features.reactivationPromoBannerRedesign
        return if (!universalToggle.isFeatureEnabled(featureToggle)) {
            // A disabled toggle short-circuits to false without loading any variant.
            Single.just(false)
        } else {
            // If the variant load fails, this emits false instead of an error, so the load's
            // failure never reaches subscribers.
            universalToggle.loadCurrentVariant(ReactivationPromoBannerRedesignExperiment::class)
                .map { variation -> isExperimentActive(variation) }
                .onErrorReturnItem(false)
        }
    }

    /**
     * Every variation except DISABLED counts as active.
     */
    private fun isExperimentActive(
        variation: ReactivationPromoBannerRedesignExperiment.Variation
    ) = (variation != ReactivationPromoBannerRedesignExperiment.Variation.DISABLED)
}
