/*
 * Tells whether the reactivation promo urgency banner is enabled, as a single Boolean. It combines
 * the configured feature toggle with the current ReactivationPromoUrgencyBannerExperiment variant.
 */
package com.zendemex.core.reactivationsection.domain.usecase.experiments

import com.zendemex.core.reactivationsection.experiments.ReactivationPromoUrgencyBannerExperiment
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class IsReactivationPromoUrgencyBannerEnabledUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> =
        if (!universalToggle.isFeatureEnabled(configurationRepository.configuration.features.reactivationPromoUrgencyBanner)) {
            // A disabled toggle gives false without touching the experiment.
            Single.just(false)
        } else {
            // Only the ENABLED variation maps to true. Errors from loading the variant are not
            // caught and reach the subscriber.
            universalToggle.loadCurrentVariant(ReactivationPromoUrgencyBannerExperiment::class)
                .map { it == ReactivationPromoUrgencyBannerExperiment.Variation.ENABLED }
        }
}
