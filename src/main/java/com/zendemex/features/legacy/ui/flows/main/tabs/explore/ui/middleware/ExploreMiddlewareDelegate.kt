/*
 * Routes each Explore command to the middleware that handles its subtype. LoadInitialData goes to
 * the loader, and the Analytics commands go to the tracking middleware.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.middleware

import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreCommand
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.model.ExploreEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

internal class ExploreMiddlewareDelegate(
    private val loadInitialDataMiddleware: ExploreLoadInitialDataMiddleware,
    private val analyticsMiddleware: ExploreAnalyticsMiddleware
) : MiddlewareDelegate<ExploreCommand, ExploreEvent.Internal> {

    /**
     * The chosen middleware's Observable is returned as is, so its events, errors and completion
     * reach the caller unchanged.
     */
    override fun processCommands(command: ExploreCommand): Observable<ExploreEvent.Internal> = when (command) {
        is ExploreCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
        is ExploreCommand.Analytics -> analyticsMiddleware.execute(command)
    }
}
