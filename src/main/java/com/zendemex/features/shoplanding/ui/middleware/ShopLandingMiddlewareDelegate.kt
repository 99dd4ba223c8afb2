/*
 * Routes each shop landing command to its middleware by type. LoadInitialData goes to the
 * initial-data loader and any Analytics command goes to the analytics middleware. The chosen
 * middleware's event stream is returned unchanged.
 */
package com.zendemex.features.shoplanding.ui.middleware

import com.zendemex.features.shoplanding.model.ShopLandingCommand
import com.zendemex.features.shoplanding.model.ShopLandingEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

internal class ShopLandingMiddlewareDelegate(
    private val loadShopLandingInitialDataMiddleware: LoadShopLandingInitialDataMiddleware,
    private val analyticsMiddleware: ShopLandingAnalyticsMiddleware,
) : MiddlewareDelegate<ShopLandingCommand, ShopLandingEvent.Internal> {

    override fun processCommands(command: ShopLandingCommand): Observable<ShopLandingEvent.Internal> {
        // An exhaustive when over the command types, so a new command type fails to compile until
        // it is routed here.
        return when (command) {
            is ShopLandingCommand.LoadInitialData -> loadShopLandingInitialDataMiddleware.execute(command)
            is ShopLandingCommand.Analytics -> analyticsMiddleware.execute(command)
        }
    }
}
