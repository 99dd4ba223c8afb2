/*
 * Routes each command to the middleware that handles it and returns that middleware's event stream
 * unchanged.
 */
package com.zendemex.features.payment.ordercancellations.ui.mvi.middleware

import com.zendemex.features.payment.ordercancellations.ui.mvi.model.Command
import com.zendemex.features.payment.ordercancellations.ui.mvi.model.Event
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

internal class OrderCancellationsMiddlewareDelegate(
    private val loadInitialDataMiddleware: LoadInitialDataMiddleware,
    private val analyticsMiddleware: AnalyticsMiddleware,
) : MiddlewareDelegate<Command, Event.Internal> {

    /**
     * The when is exhaustive over the sealed Command, so adding a new direct subtype fails to
     * compile until it gets a branch here.
     */
    override fun processCommands(command: Command): Observable<Event.Internal> = when (command) {
        is Command.LoadInitialData -> loadInitialDataMiddleware.execute(command)
        is Command.Analytics -> analyticsMiddleware.execute(command)
    }
}
