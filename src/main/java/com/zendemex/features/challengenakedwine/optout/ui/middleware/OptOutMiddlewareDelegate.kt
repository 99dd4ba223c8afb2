/*
 * Routes each opt-out command to the middleware for its type: initial data, the decline request or
 * analytics. The event stream that middleware returns is passed on as it is.
 */
package com.zendemex.features.challengenakedwine.optout.ui.middleware

import com.zendemex.features.challengenakedwine.optout.ui.model.OptOutCommand
import com.zendemex.features.challengenakedwine.optout.ui.model.OptOutEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

internal class OptOutMiddlewareDelegate(
    private val loadInitialDataMiddleware: OptOutLoadInitialDataMiddleware,
    private val optOutMiddleware: OptOutMiddleware,
    private val analyticsMiddleware: OptOutAnalyticsMiddleware,
) : MiddlewareDelegate<OptOutCommand, OptOutEvent.Internal> {

    /**
     * This when has no else branch, so a new OptOutCommand subtype will not compile until it is
     * routed here.
     */
    override fun processCommands(command: OptOutCommand): Observable<OptOutEvent.Internal> =
        when (command) {
            is OptOutCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is OptOutCommand.OptOut -> optOutMiddleware.execute(command)
            is OptOutCommand.Analytics -> analyticsMiddleware.execute(command)
        }
}
