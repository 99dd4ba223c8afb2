/*
 * Reports whether the discount breakdown should be shown. Three conditions must hold, checked in
 * order: the caller says the promo banner is enabled, the configured feature toggle is on, and the
 * loaded variant is ENABLED. When the banner is off, neither the configuration nor the toggle is
 * consulted.
 */
package com.zendemex.core.reactivationsection.domain.usecase.experiments

import com.zendemex.core.reactivationsection.experiments.ReactivationDiscountBreakdownExperiment
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsReactivationDiscountBreakdownEnabledUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<IsReactivationDiscountBreakdownEnabledUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> {
        return if (!params.isPromoBannerEnabled) {
            Single.just(false)
        } else {
            val configuration = configurationRepository.configuration
            if (configuration.features.reactivationDiscountBreakdown.let(universalToggle::isFeatureEnabled)) {
                // Any variant other than ENABLED maps to false. Variant load errors are not caught
                // here and reach the subscriber.
                universalToggle
                    .loadCurrentVariant(ReactivationDiscountBreakdownExperiment::class)
                    .map { it == ReactivationDiscountBreakdownExperiment.Variation.ENABLED }
            } else {
                Single.just(false)
            }
        }
    }

    data class Params(
        val isPromoBannerEnabled: Boolean,
    )
}
