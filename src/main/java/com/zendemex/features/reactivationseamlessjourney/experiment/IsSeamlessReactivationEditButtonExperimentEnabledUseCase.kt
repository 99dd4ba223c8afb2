/*
 * Decides whether to show the edit button in the seamless reactivation journey by checking three
 * gates in order: valid form data, then the configuration's edit button toggle, then the current
 * experiment variant.
 */
package com.zendemex.features.reactivationseamlessjourney.experiment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsSeamlessReactivationEditButtonExperimentEnabledUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) : UseCase<IsSeamlessReactivationEditButtonExperimentEnabledUseCase.Params, IsSeamlessReactivationEditButtonExperimentEnabledUseCase.Result> {

    override fun get(params: Params): Single<Result> {
        // Invalid form data returns false at once, before the toggle or the variant is read.
        if (!params.isFormDataValid) return Single.just(Result(false))
        return if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.reactivationSeamlessJourneyEditButtonToggle)) {
            universalToggle.loadCurrentVariant(SeamlessReactivationEditButtonExperiment::class)
                .map { it == SeamlessReactivationEditButtonExperiment.Variation.ENABLED }
                .map { Result(it) }
                .onErrorReturnItem(Result(false))
        } else {
            Single.just(Result(false))
        }
    }

    data class Params(val isFormDataValid: Boolean)

    data class Result(val isFeatureEnabled: Boolean)
}
