/*
 * Connects the plans screen to the shared MVI base class. The reducer and effect handler are
 * passed straight to the base. The starting state comes from the factory, and the two middlewares
 * are returned in a list in the order loading, then analytics.
 */
package com.zendemex.androidapp.ui.flows.main.shop.plans

import com.zendemex.androidapp.ui.flows.main.shop.plans.middleware.LoadPlansRevampInitialDataMiddleware
import com.zendemex.androidapp.ui.flows.main.shop.plans.middleware.PlansRevampAnalyticsMiddleware
import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Middleware

class PlansRevampViewModel(
    reducer: PlansRevampReducer,
    effectHandler: PlansRevampEffectHandler,
    private val loadPlansRevampInitialDataMiddleware: LoadPlansRevampInitialDataMiddleware,
    private val plansRevampAnalyticsMiddleware: PlansRevampAnalyticsMiddleware,
    private val plansRevampFactory: PlansRevampFactory
) : BaseMviViewModel<PlansRevampIntents, PlansRevampState, PlansRevampEffect>(reducer, effectHandler) {

    /**
     * Constructor properties are already assigned when this block runs, so the overrides below can
     * use the factory and middlewares if initialize calls them.
     */
    init {
        initialize()
    }

    override fun initialState(): PlansRevampState =
        plansRevampFactory.defaultInitialState()

    override fun createMiddlewares(): List<Middleware<PlansRevampIntents, PlansRevampState>> =
        listOf(
            loadPlansRevampInitialDataMiddleware,
            plansRevampAnalyticsMiddleware
        )
}
