/*
 * Sends each guest-home command to the middleware that handles it and returns that middleware's
 * stream of internal events. The when expression must cover every case, so any new direct subtype
 * of GuestHomeCommand needs a branch here.
 */
package com.zendemex.features.legacy.ui.flows.main.guesthome.ui.middleware

import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeCommand
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model.GuestHomeEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

internal class GuestHomeMiddlewareDelegate(
    private val loadInitialDataMiddleware: GuestHomeLoadInitialDataMiddleware,
    private val guestHomeAnalyticsMiddleware: GuestHomeAnalyticsMiddleware
) : MiddlewareDelegate<GuestHomeCommand, GuestHomeEvent.Internal> {

    /**
     * All Analytics subtypes go to the analytics middleware, which checks the concrete type
     * itself.
     */
    override fun processCommands(command: GuestHomeCommand): Observable<GuestHomeEvent.Internal> = when (command) {
        is GuestHomeCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
        is GuestHomeCommand.Analytics -> guestHomeAnalyticsMiddleware.execute(command)
    }
}
