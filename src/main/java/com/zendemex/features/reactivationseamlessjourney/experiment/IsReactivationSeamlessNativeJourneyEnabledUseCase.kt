/*
 * Answers whether the seamless native reactivation journey is on. The configuration's toggle gates
 * the check, and the current experiment variant decides only when that toggle is on.
 */
package com.zendemex.features.reactivationseamlessjourney.experiment

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsReactivationSeamlessNativeJourneyEnabledUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Unit, IsReactivationSeamlessNativeJourneyEnabledUseCase.Result> {

    override fun get(params: Unit): Single<Result> =
        if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.reactivationSeamlessNativeJourneyToggle)) {
            // The result is true only for the ENABLED variant; errors from loading the variant are
            // not caught here and reach the subscriber.
            universalToggle.loadCurrentVariant(ReactivationSeamlessNativeJourneyExperiment::class)
                .map { it == ReactivationSeamlessNativeJourneyExperiment.Variation.ENABLED }
                .map { Result(it) }
        } else {
            Single.just(Result(false))
        }

    data class Result(val isFeatureEnabled: Boolean)
}
