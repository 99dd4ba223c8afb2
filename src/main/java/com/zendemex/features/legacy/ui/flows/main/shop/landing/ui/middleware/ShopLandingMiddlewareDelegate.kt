/*
 * Routes each shop landing command to the middleware that handles its subtype. Every middleware
 * returns internal events, so all results flow back through this one method.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.middleware

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model.ShopLandingCommand
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model.ShopLandingEvent

import io.reactivex.rxjava3.core.Observable

class ShopLandingMiddlewareDelegate(
    private val loadShopLandingInitialDataMiddleware: LoadShopLandingInitialDataMiddleware,
    private val analyticsMiddleware: ShopLandingAnalyticsMiddleware,
    private val shouldNavigateMenuMiddleware: ShouldRedirectMenuMiddleware
) : MiddlewareDelegate<ShopLandingCommand, ShopLandingEvent.Internal> {

    /**
     * Smart casts narrow the command to each middleware's own type. Because this when is an
     * expression, adding a ShopLandingCommand subtype without a branch here stops compilation.
     */
    override fun processCommands(command: ShopLandingCommand): Observable<ShopLandingEvent.Internal> =
        when (command) {
            is ShopLandingCommand.LoadInitialData -> loadShopLandingInitialDataMiddleware.execute(command)
            is ShopLandingCommand.Analytics -> analyticsMiddleware.execute(command)
            is ShopLandingCommand.NavigateToMyMenu -> shouldNavigateMenuMiddleware.execute(command)
        }
}
