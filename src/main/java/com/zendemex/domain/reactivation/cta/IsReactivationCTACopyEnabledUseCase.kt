/*
 * Decides which reactivation CTA text to show. A configured feature flag must be on, and the
 * experiment's current variant must not be DISABLED. Only when both checks pass are the two key
 * strings loaded from the experiment data. If either check fails, the result is Disabled.
 */
package com.zendemex.domain.reactivation.cta

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsReactivationCTACopyEnabledUseCase(
    private val universalToggle: UniversalToggle,
    private val reactivationCTACopyExperiment: ReactivationCTACopyExperiment,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, ReactivationCTAText> {

    override operator fun get(params: Unit): Single<ReactivationCTAText> =
        if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.reactivationCTACopy)) {
            // Reached only when the configured flag is on; otherwise the experiment is never
            // queried.
            loadExperiment()
        } else {
            Single.just(ReactivationCTAText.Disabled)
        }

    private fun loadExperiment(): Single<ReactivationCTAText> =
        universalToggle.loadCurrentVariant(ReactivationCTACopyExperiment::class).flatMap { currentVariant ->
            if (currentVariant == ReactivationCTACopyExperiment.Variation.DISABLED) {
                Single.just(ReactivationCTAText.Disabled)
            } else {
                // ENABLED maps to Enabled with both keys, which may be empty strings when the data
                // lacks them.
                reactivationCTACopyExperiment.loadExtraData().map { extraData ->
                    ReactivationCTAText.Enabled(
                        acceptOfferSydaLioKey = extraData.acceptOfferSydaLioKey,
                        reviewDetailsSydaLioKey = extraData.reviewDetailsSydaLioKey
                    )
                }
            }
        }
}
