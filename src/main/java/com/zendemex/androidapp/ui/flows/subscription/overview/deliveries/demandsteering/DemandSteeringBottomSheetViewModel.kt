/*
 * Wires the bottom sheet's MVI loop: the base view model gets the reducer, starts from the EMPTY
 * state, and runs intents through the single tracking middleware.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.middlewares.TrackingEventsMiddleware
import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Effect
import com.zendemex.base.presentation.Middleware

class DemandSteeringBottomSheetViewModel(
    reducer: DemandSteeringBottomSheetReducer,
    private val trackingEventsMiddleware: TrackingEventsMiddleware
) : BaseMviViewModel<DemandSteeringBottomSheetIntents, DemandSteeringBottomSheetState, Effect>(reducer) {

    /**
     * Constructor properties are set before init runs, so any call from initialize() back into
     * createMiddlewares already sees trackingEventsMiddleware.
     */
    init {
        initialize()
    }

    override fun initialState() = DemandSteeringBottomSheetState.EMPTY

    override fun createMiddlewares(): List<Middleware<DemandSteeringBottomSheetIntents, DemandSteeringBottomSheetState>> =
        listOf(trackingEventsMiddleware)
}
