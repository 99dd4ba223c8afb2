/*
 * Loads the seasonal product families and maps the result to a landing success or error state,
 * wrapped in an internal event.
 */
package com.zendemex.features.seasonalbox.ui.middleware

import com.zendemex.features.seasonalbox.domain.usecase.GetProductSeasonalBoxUseCase
import com.zendemex.features.seasonalbox.ui.mapper.LandingErrorMapper
import com.zendemex.features.seasonalbox.ui.mapper.LandingMapper
import com.zendemex.features.seasonalbox.ui.model.LandingCommand
import com.zendemex.features.seasonalbox.ui.model.LandingEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

internal class GetProductFamiliesMiddleware(
    private val useCase: GetProductSeasonalBoxUseCase,
    private val landingMapper: LandingMapper,
    private val landingErrorMapper: LandingErrorMapper
) : SimpleMiddleware<LandingCommand.LoadInitialData, LandingEvent.Internal> {

    /**
     * Nothing in the command is read; the use case is called with Unit.
     */
    override fun execute(command: LandingCommand.LoadInitialData): Observable<LandingEvent.Internal> = useCase.get(Unit)
        .toObservable()
        .map<LandingEvent.Internal> { LandingEvent.Internal.InitialDataLoaded(landingMapper.apply(it)) }
        .onErrorResumeNext {
            // Any failure from the use case or the mapping becomes one LoadInitialDataError event,
            // after which the stream completes instead of erroring.
            Observable.just(LandingEvent.Internal.LoadInitialDataError(landingErrorMapper.apply(it)))
        }
}
