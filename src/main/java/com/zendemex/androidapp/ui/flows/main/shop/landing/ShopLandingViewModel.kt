/*
 * Wires the shop landing screen's MVI pipeline. The base view model receives the reducer and
 * effect handler, the factory supplies the starting state, and two middlewares handle the
 * initial-data and analytics intents.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing

import com.zendemex.androidapp.ui.flows.main.shop.landing.middleware.LoadShopLandingInitialDataMiddleware
import com.zendemex.androidapp.ui.flows.main.shop.landing.middleware.ShopLandingAnalyticsMiddleware
import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Middleware

class ShopLandingViewModel(
    reducer: ShopLandingReducer,
    effectHandler: ShopLandingEffectHandler,
    private val loadShopLandingInitialDataMiddleware: LoadShopLandingInitialDataMiddleware,
    private val shopLandingAnalyticsMiddleware: ShopLandingAnalyticsMiddleware,
    private val shopLandingFactory: ShopLandingFactory
) : BaseMviViewModel<ShopLandingIntents, ShopLandingState, ShopLandingEffect>(reducer, effectHandler) {

    init {
        // The init block runs after the constructor properties are assigned, so initialize() can
        // already reach the factory and both middlewares.
        initialize()
    }

    override fun initialState(): ShopLandingState = shopLandingFactory.defaultInitialState()

    /**
     * Each middleware here is declared for one intent type, LoadInitialData or Analytics.
     */
    override fun createMiddlewares(): List<Middleware<ShopLandingIntents, ShopLandingState>> = listOf(
        loadShopLandingInitialDataMiddleware,
        shopLandingAnalyticsMiddleware
    )
}
