/*
 * Turns the journey data stream into InitialDataLoaded events for the screen. Each value goes
 * through the UI mapper, and on failure the error UI model is used instead. Either way it closes
 * the load trace flow that JourneyScreenOpenMiddleware starts, recording success or error first.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.middleware

import com.zendemex.features.loyaltyprogram.journey.domain.usecase.GetJourneyInfoUseCase
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.JourneyErrorUiModelProvider
import com.zendemex.features.loyaltyprogram.journey.ui.mapper.JourneyUiMapper
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyCommand
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyDataLoadException
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyEvent
import com.zendemex.features.loyaltyprogram.performance.LoyaltyJourneyLoadTraceFlow
import com.zendemex.features.loyaltyprogram.performance.LoyaltyJourneyLoadTraceFlow.State
import com.zendemex.performance.Tracer
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

internal class JourneyLoadInitialDataMiddleware(
    private val getInfoUseCase: GetJourneyInfoUseCase,
    private val uiMapper: JourneyUiMapper,
    private val errorUiModelProvider: JourneyErrorUiModelProvider,
    private val tracer: Tracer,
) : SimpleMiddleware<JourneyCommand.LoadInitialData, JourneyEvent.Internal> {

    override fun execute(command: JourneyCommand.LoadInitialData): Observable<JourneyEvent.Internal> {
        return getInfoUseCase.observe(Unit)
            .map<JourneyEvent.Internal> { data ->
                stopTraceWithState(State.SUCCESS)
                JourneyEvent.Internal.InitialDataLoaded(uiModel = uiMapper.apply(data))
            }.onErrorReturn {
                stopTraceWithState(State.ERROR)
                Timber.tag(TAG).e(JourneyDataLoadException(it))
                JourneyEvent.Internal.InitialDataLoaded(uiModel = errorUiModelProvider.get())
            }
    }

    private fun stopTraceWithState(state: State) {
        // The state is set before stopping so the stopped flow carries the outcome. The safe call
        // skips it when no flow is active, as on the onboarding path where none is started.
        tracer.getTraceFlow(LoyaltyJourneyLoadTraceFlow::class)?.setState(state)
        tracer.stopTraceFlow(LoyaltyJourneyLoadTraceFlow::class)
    }

    private companion object {

        private const val TAG = "JourneyLoadInitialDataMiddleware"
    }
}
