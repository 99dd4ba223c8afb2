/*
 * Decides whether the pause survey should be shown for a product family handle. The decision comes
 * from a configured handle list first, then from an observable flag.
 */
package com.zendemex.features.legacy.features.pausesurvey.domain.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.legacy.features.pausesurvey.domain.ShowPauseSurveyFlag
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ShouldShowPauseSurveyUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val showPauseSurveyFlag: ShowPauseSurveyFlag,
) : UseCase<String, Boolean> {

    override fun get(productFamilyHandle: String): Single<Boolean> {
        val config = configurationRepository.configuration.features.pauseSurvey2Relaunch
        val allowedHandles = config?.handles ?: emptyList()

        // A handle listed in the pauseSurvey2Relaunch config gives false without reading the flag.
        // A null config gives an empty list, so every handle falls through to the flag's first
        // emission. firstOrError fails the Single if the flag completes without emitting.
        return when (allowedHandles.contains(productFamilyHandle)) {
            true -> Single.just(false)
            else -> showPauseSurveyFlag.observe().firstOrError()
        }
    }
}
