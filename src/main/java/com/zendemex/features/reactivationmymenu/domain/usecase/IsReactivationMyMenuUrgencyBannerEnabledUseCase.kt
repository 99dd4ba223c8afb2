/*
 * Decides whether the urgency banner is shown. It checks a configuration feature flag first and
 * consults the experiment variant only when that flag is on. The flag is read synchronously when
 * get is called, while the variant arrives through the returned Single.
 */
package com.zendemex.features.reactivationmymenu.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.reactivationmymenu.experiment.ReactivationMyMenuUrgencyBannerExperiment
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsReactivationMyMenuUrgencyBannerEnabledUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        val isConfigEnabled = universalToggle.isFeatureEnabled(
            configurationRepository.configuration.features.reactivationMyMenuUrgencyBanner
        )
        // A disabled flag short-circuits to false without loading any variant.
        return if (!isConfigEnabled) {
            Single.just(false)
        } else {
            // Only the ENABLED variant yields true; DISABLED maps to false.
            universalToggle.loadCurrentVariant(ReactivationMyMenuUrgencyBannerExperiment::class)
                .map { variant -> variant == ReactivationMyMenuUrgencyBannerExperiment.Variation.ENABLED }
        }
    }
}
