/*
 * Builds the screen shown after a delivery date change by plugging three middlewares into the
 * shared MVI view model base, alongside the reducer and effect handler passed through to it.
 * Loading intents become text intents, analytics intents become tracking calls, and close clicks
 * become close intents. The base class gets the middlewares through createMiddlewares and the
 * starting state through initialState.
 */
package com.zendemex.features.legacy.features.demandsteering.success.ui

import com.zendemex.features.legacy.features.demandsteering.success.ui.middlewares.GetCloseIntentMiddleware
import com.zendemex.features.legacy.features.demandsteering.success.ui.middlewares.SetTextsMiddleware
import com.zendemex.features.legacy.features.demandsteering.success.ui.middlewares.TrackingEventsMiddleware
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessEffects
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessIntents
import com.zendemex.features.legacy.features.demandsteering.success.ui.models.DemandSteeringSuccessState
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

class DemandSteeringSuccessViewModel(
    reducer: DemandSteeringSuccessReducer,
    effectHandler: DemandSteeringSuccessEffectHandler,
    private val setTextsMiddleware: SetTextsMiddleware,
    private val trackingEventsMiddleware: TrackingEventsMiddleware,
    private val getCloseIntentMiddleware: GetCloseIntentMiddleware
) : BaseMviViewModel<DemandSteeringSuccessIntents, DemandSteeringSuccessState, DemandSteeringSuccessEffects>(
    reducer,
    effectHandler
) {

    /**
     * The three middleware properties are assigned before this block runs, so any override reached
     * from initialize sees them set.
     */
    init {
        initialize()
    }

    override fun initialState() = DemandSteeringSuccessState.EMPTY

    override fun createMiddlewares(): List<MviMiddleware<DemandSteeringSuccessIntents, DemandSteeringSuccessState>> = listOf(
        setTextsMiddleware,
        trackingEventsMiddleware,
        getCloseIntentMiddleware
    )
}
