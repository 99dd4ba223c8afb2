/*
 * Answers LoadInitialData by observing the reactivation seamless journey and turning each emitted
 * state into an internal event. A Valid journey is mapped to a UI model and wrapped in
 * InitialDataLoaded, and any other state becomes FailedDataFetching. An error from the use case
 * stream is also turned into FailedDataFetching, which ends the stream.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.reactivationseamlessjourney.model.ReactivationSeamlessJourney
import com.zendemex.features.reactivationseamlessjourney.summarydialog.domain.usecase.GetReactivationSeamlessJourneyUseCase
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.mapper.ReactivationBottomSheetUiModelMapper
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationCommand.LoadInitialData
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationEvent
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationEvent.Internal.FailedDataFetching
import com.zendemex.features.reactivationseamlessjourney.summarydialog.ui.tea.model.SeamlessReactivationEvent.Internal.InitialDataLoaded
import io.reactivex.rxjava3.core.Observable

class SeamlessReactivationInitialDataMiddleware(
    private val getReactivationSeamlessJourneyUseCase: GetReactivationSeamlessJourneyUseCase,
    private val reactivationBottomSheetUiModelMapper: ReactivationBottomSheetUiModelMapper
) : SimpleMiddleware<LoadInitialData, SeamlessReactivationEvent.Internal> {

    override fun execute(command: LoadInitialData): Observable<SeamlessReactivationEvent.Internal> {
        // observe can emit more than once, and each value is mapped, so the update loop may
        // receive several InitialDataLoaded events. onErrorReturn emits FailedDataFetching once
        // and completes, so nothing after an error is observed.
        return getReactivationSeamlessJourneyUseCase
            .observe(Unit)
            .map {
                // Every non-Valid journey variant is treated exactly like a fetch failure.
                when (it) {
                    is ReactivationSeamlessJourney.Valid -> {
                        // The mapper is called only with Valid journeys, so it never has to handle
                        // other states.
                        InitialDataLoaded(
                            uiModel = reactivationBottomSheetUiModelMapper.apply(it)
                        )
                    }

                    else -> {
                        FailedDataFetching
                    }
                }
            }
            .onErrorReturn { FailedDataFetching }
    }
}
