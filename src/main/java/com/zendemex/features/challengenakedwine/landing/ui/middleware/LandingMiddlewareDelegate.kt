/*
 * Routes each landing command to the middleware for its kind (initial data, launch data or
 * analytics) and returns that middleware's event stream unchanged.
 */
package com.zendemex.features.challengenakedwine.landing.ui.middleware

import com.zendemex.features.challengenakedwine.landing.ui.model.LandingCommand
import com.zendemex.features.challengenakedwine.landing.ui.model.LandingEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class LandingMiddlewareDelegate(
    private val loadInitialDataMiddleware: LandingLoadInitialDataMiddleware,
    private val loadLaunchDataMiddleware: LoadLaunchDataMiddleware,
    private val analyticsMiddleware: LandingAnalyticsMiddleware,
) : MiddlewareDelegate<LandingCommand, LandingEvent.Internal> {

    override fun processCommands(command: LandingCommand): Observable<LandingEvent.Internal> {
        // Dispatch is on the command's top-level subtype, and the when has no else, so a new
        // LandingCommand branch needs a case here. Nested subtypes are told apart inside each
        // middleware.
        return when (command) {
            is LandingCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is LandingCommand.LoadLaunchData -> loadLaunchDataMiddleware.execute(command)
            is LandingCommand.Analytics -> analyticsMiddleware.execute(command)
        }
    }
}
