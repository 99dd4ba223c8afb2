/*
 * Returns the messageKey for the yellow promo banner copy, or an empty string when no copy
 * applies. The configured toggle is checked first. If the toggle is on, the variant is loaded, and
 * only a non-CONTROL variant leads to loading the experiment's extra data. Callers treat an empty
 * string as no experiment copy.
 */
package com.zendemex.core.reactivationsection.domain.usecase.experiments

import com.zendemex.core.reactivationsection.experiments.ReactivationYellowPromoBannerCopyExperiment
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class GetYellowPromoBannerCopyExperimentUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val reactivationYellowPromoBannerCopyExperiment: ReactivationYellowPromoBannerCopyExperiment,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, String> {

    override fun get(params: Unit): Single<String> {
        val configuration = configurationRepository.configuration
        return if (!configuration.features.reactivationYellowPromoBannerCopy.let(universalToggle::isFeatureEnabled)) {
            Single.just("")
        } else {
            // Errors anywhere in this chain, including a failed variant load, fall back to the
            // empty string instead of reaching the subscriber.
            universalToggle.loadCurrentVariant(ReactivationYellowPromoBannerCopyExperiment::class)
                .map(::isExperimentActive)
                .flatMap(::getExperimentData)
                .onErrorReturnItem("")
        }
    }

    private fun getExperimentData(experimentIsActive: Boolean): Single<String> {
        return if (experimentIsActive) {
            // This has its own error fallback, so a failed extra-data load yields an empty string
            // before the outer fallback is reached.
            reactivationYellowPromoBannerCopyExperiment
                .loadExtraData()
                .map { it.messageKey }
                .onErrorReturnItem("")
        } else {
            Single.just("")
        }
    }

    private fun isExperimentActive(
        variation: ReactivationYellowPromoBannerCopyExperiment.Variation
    ) = variation != ReactivationYellowPromoBannerCopyExperiment.Variation.CONTROL
}
