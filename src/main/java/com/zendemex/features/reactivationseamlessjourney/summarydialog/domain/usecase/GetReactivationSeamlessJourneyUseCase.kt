/*
 * Emits the summary model for the reactivation dialog by combining repository data with the
 * edit-button experiment. Each repository emission goes into an experiment check that is told
 * whether the data is valid. The experiment's result is then mapped together with the data and the
 * configured country. Any upstream error ends the stream with one domain error item.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.domain.usecase

import com.zendemex.androidapp.data.seamlessreactivation.ReactivationSeamlessNativeJourneyRepository
import com.zendemex.androidapp.data.seamlessreactivation.model.ReactivationSeamlessJourneyData
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.reactivationseamlessjourney.model.ReactivationSeamlessJourney
import com.zendemex.features.reactivationseamlessjourney.experiment.IsSeamlessReactivationEditButtonExperimentEnabledUseCase
import com.zendemex.features.reactivationseamlessjourney.summarydialog.domain.mapper.ReactivationSeamlessJourneyMapper
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

import kotlin.Unit

class GetReactivationSeamlessJourneyUseCase(
    private val repository: ReactivationSeamlessNativeJourneyRepository,
    private val configurationRepository: ConfigurationRepository,
    private val isEditButtonExperimentEnabledUseCase: IsSeamlessReactivationEditButtonExperimentEnabledUseCase,
    private val domainMapper: ReactivationSeamlessJourneyMapper
) : ObservableUseCase<Unit, ReactivationSeamlessJourney> {

    /**
     * Read from configuration on first use, then reused for every later emission.
     */
    private val country by lazy {
        configurationRepository.country
    }

    override fun observe(params: Unit): Observable<ReactivationSeamlessJourney> {
        return repository.getReactivationData()
            .switchMap { seamlessJourneyData ->
                isEditButtonExperimentEnabledUseCase
                    .get(
                        IsSeamlessReactivationEditButtonExperimentEnabledUseCase.Params(
                            isFormDataValid = seamlessJourneyData is ReactivationSeamlessJourneyData.Valid
                        )
                    )
                    .toObservable()
                    .map { updateButtonExperiment ->
                        domainMapper.toDomain(seamlessJourneyData, country, updateButtonExperiment.isFeatureEnabled)
                    }
            }
            .onErrorReturn { ReactivationSeamlessJourney.Error }
    }
}
