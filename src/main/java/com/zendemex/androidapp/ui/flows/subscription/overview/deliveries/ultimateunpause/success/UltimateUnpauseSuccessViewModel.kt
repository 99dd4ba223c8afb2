/*
 * Builds the success screen's view model from its reducer and the tracking middleware. It starts
 * from the EMPTY state, and the tracking middleware is the only middleware it registers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.success

import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Effect
import com.zendemex.base.presentation.Middleware

class UltimateUnpauseSuccessViewModel(
    reducer: UltimateUnpauseSuccessReducer,
    private val trackingEventsMiddleware: TrackingEventsMiddleware
) : BaseMviViewModel<UltimateUnpauseSuccessIntents, UltimateUnpauseSuccessState, Effect>(reducer = reducer) {

    override fun initialState() = UltimateUnpauseSuccessState.EMPTY

    override fun createMiddlewares(): List<Middleware<UltimateUnpauseSuccessIntents, UltimateUnpauseSuccessState>> {
        return listOf(trackingEventsMiddleware)
    }

    /**
     * This block runs after the constructor properties are assigned, so trackingEventsMiddleware
     * is already set when initialize() runs.
     */
    init {
        initialize()
    }
}
