/*
 * Decides whether to show the pause survey for a product family. Families listed in the configured
 * pauseSurvey2Relaunch handles always get false. Any other family gets true only when the
 * experiment's current variant is SHOW.
 */
package com.zendemex.domain.delivery.pausesurvey

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.pausesurvey.experiment.PauseSurveyIntExperiment
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class ShouldShowPauseSurveyUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Params): Single<Boolean> {
        // A missing relaunch feature yields an empty list, so no family is excluded.
        val handles = configurationRepository.configuration.features.pauseSurvey2Relaunch?.handles.orEmpty()
        return if (handles.contains(params.productFamilyHandle)) {
            Single.just(false)
        } else {
            universalToggle.loadCurrentVariant(PauseSurveyIntExperiment::class)
                .map { it == PauseSurveyIntExperiment.Variation.SHOW }
        }
    }

    class Params(internal val productFamilyHandle: String)
}
