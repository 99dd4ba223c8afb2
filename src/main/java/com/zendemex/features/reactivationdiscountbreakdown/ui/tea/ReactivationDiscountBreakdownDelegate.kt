/*
 * Routes each reactivation discount breakdown command to the middleware that handles it and
 * returns that middleware's stream of internal events. LoadInitialData goes to the load
 * middleware, and every Analytics command goes to the analytics middleware. The delegate keeps no
 * state of its own.
 */
package com.zendemex.features.reactivationdiscountbreakdown.ui.tea

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownCommand
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownEvent
import com.zendemex.features.reactivationdiscountbreakdown.ui.tea.middleware.ReactivationDiscountBreakdownAnalyticsMiddleware
import com.zendemex.features.reactivationdiscountbreakdown.ui.tea.middleware.ReactivationDiscountBreakdownLoadInitialDataMiddleware
import io.reactivex.rxjava3.core.Observable

class ReactivationDiscountBreakdownDelegate(
    private val reactivationDiscountBreakdownLoadInitialDataMiddleware: ReactivationDiscountBreakdownLoadInitialDataMiddleware,
    private val reactivationDiscountBreakdownAnalyticsMiddleware: ReactivationDiscountBreakdownAnalyticsMiddleware,
) : MiddlewareDelegate<ReactivationDiscountBreakdownCommand, ReactivationDiscountBreakdownEvent.Internal> {
    /**
     * The when has no else branch, so it must cover every command type; adding a command type
     * means adding a branch here.
     */
    override fun processCommands(command: ReactivationDiscountBreakdownCommand): Observable<ReactivationDiscountBreakdownEvent.Internal> =
        when (command) {
            is ReactivationDiscountBreakdownCommand.LoadInitialData ->
                reactivationDiscountBreakdownLoadInitialDataMiddleware.execute(command)
            is ReactivationDiscountBreakdownCommand.Analytics ->
                reactivationDiscountBreakdownAnalyticsMiddleware.execute(command)
        }
}
