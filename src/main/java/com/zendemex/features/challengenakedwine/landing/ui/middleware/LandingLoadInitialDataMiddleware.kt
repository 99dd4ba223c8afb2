/*
 * Handles the initial-data command by building the landing screen model and converting the route's
 * share details, then emits both together in one InitialDataLoaded event.
 */
package com.zendemex.features.challengenakedwine.landing.ui.middleware

import com.zendemex.features.challengenakedwine.landing.ui.mapper.LoadInitialDataMapper
import com.zendemex.features.challengenakedwine.landing.ui.mapper.ShareDetailsMapper
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingCommand
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LandingLoadInitialDataMiddleware(
    private val loadInitialDataMapper: LoadInitialDataMapper,
    private val shareDetailsMapper: ShareDetailsMapper,
) : SimpleMiddleware<LandingCommand.LoadInitialData, LandingEvent.Internal> {

    override fun execute(command: LandingCommand.LoadInitialData): Observable<LandingEvent.Internal> {
        // Both mappings run eagerly inside execute, so an exception from either is thrown from
        // this call rather than delivered as an Observable error. The result is a one-item stream.
        val landingUiModel = loadInitialDataMapper.apply(command.daysLeft)
        val shareDetails = shareDetailsMapper.withShareDetails(command.shareDetails)
        return Observable.just(
            LandingEvent.Internal.InitialDataLoaded(
                screenModel = landingUiModel,
                shareDetails = shareDetails,
            ),
        )
    }
}
