/*
 * Wires the ultimate-unpause screen into the base MVI view model. Intents go through the listed
 * middlewares, the reducer produces new UltimateUnpauseState values, and the effect handler
 * processes UltimateUnpauseEffect values. The state starts from INITIAL_STATE.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.middlewares.LoadUltimateUnpauseDataMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.middlewares.LoadUltimateUnpauseHeaderMenuMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.middlewares.OpenRecipeUltimateUnpauseMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.middlewares.TrackingEventsMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.middlewares.UltimateUnpauseToggleMenuMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.reducers.UltimateUnpauseReducer
import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Middleware

class UltimateUnpauseViewModel constructor(
    reducer: UltimateUnpauseReducer,
    effectHandler: UltimateUnpauseEffectHandler,
    private val loadUltimateUnpauseDataMiddleware: LoadUltimateUnpauseDataMiddleware,
    private val loadUltimateUnpauseHeaderMenuMiddleware: LoadUltimateUnpauseHeaderMenuMiddleware,
    private val ultimateUnpauseToggleMenuMiddleware: UltimateUnpauseToggleMenuMiddleware,
    private val openRecipeUltimateUnpauseMiddleware: OpenRecipeUltimateUnpauseMiddleware,
    private val trackingEventsMiddleware: TrackingEventsMiddleware
) : BaseMviViewModel<
    UltimateUnpauseIntents,
    UltimateUnpauseState,
    UltimateUnpauseEffect>(
    reducer,
    effectHandler
) {

    /**
     * A new view model always starts from the shared INITIAL_STATE constant, so callers fill in
     * the subscription and delivery ids later through intents.
     */
    override fun initialState(): UltimateUnpauseState = UltimateUnpauseState.INITIAL_STATE

    /**
     * The base class receives the middlewares in this list order, from data loading and header
     * menu loading through menu toggling and recipe opening to tracking.
     */
    override fun createMiddlewares(): List<Middleware<UltimateUnpauseIntents, UltimateUnpauseState>> =
        listOf(
            loadUltimateUnpauseDataMiddleware,
            loadUltimateUnpauseHeaderMenuMiddleware,
            ultimateUnpauseToggleMenuMiddleware,
            openRecipeUltimateUnpauseMiddleware,
            trackingEventsMiddleware
        )

    /**
     * This init block runs after the constructor properties are assigned, so any call to
     * createMiddlewares made from initialize() sees the injected middlewares rather than null
     * fields.
     */
    init {
        initialize()
    }
}
