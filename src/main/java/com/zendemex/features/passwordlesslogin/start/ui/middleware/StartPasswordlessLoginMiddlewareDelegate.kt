/*
 * Routes each start-screen command to the middleware that handles it and returns that middleware's
 * Internal event stream unchanged.
 */
package com.zendemex.features.passwordlesslogin.start.ui.middleware

import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginCommand
import com.zendemex.features.passwordlesslogin.start.ui.model.StartPasswordlessLoginEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

class StartPasswordlessLoginMiddlewareDelegate(
    private val loadInitialDataMiddleware: StartPasswordlessLoginLoadInitialDataMiddleware,
    private val analyticsMiddleware: StartPasswordlessLoginAnalyticsMiddleware,
    private val getLinkMiddleware: StartPasswordlessLoginGetLinkMiddleware,
) : MiddlewareDelegate<StartPasswordlessLoginCommand, StartPasswordlessLoginEvent.Internal> {
    /**
     * Because the when is an expression with no else, every command subtype needs a branch here.
     * The Analytics branch matches only SendGetLinkClickedEvent, so any other Analytics subtype
     * would also need its own branch.
     */
    override fun processCommands(command: StartPasswordlessLoginCommand): Observable<StartPasswordlessLoginEvent.Internal> =
        when (command) {
            is StartPasswordlessLoginCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is StartPasswordlessLoginCommand.Analytics.SendGetLinkClickedEvent -> analyticsMiddleware.execute(command)
            is StartPasswordlessLoginCommand.GetLink -> getLinkMiddleware.execute(command)
        }
}
