/*
 * View model for the sheet. It starts from EMPTY, and intents pass through the tracking
 * middleware, the only one listed, and through the reducer given to the base class.
 */
package com.zendemex.features.legacy.features.demandsteering.ui

import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.Effect
import com.zendemex.base.presentation.mvi.MviMiddleware

class DemandSteeringBottomSheetViewModel(
    reducer: DemandSteeringBottomSheetReducer,
    private val trackingEventsMiddleware: TrackingEventsMiddleware
) : BaseMviViewModel<DemandSteeringBottomSheetIntents, DemandSteeringBottomSheetState, Effect>(reducer) {

    init {
        // initialize runs here, after trackingEventsMiddleware is assigned, so any override that
        // reads it during initialization sees the value.
        initialize()
    }

    override fun initialState(): DemandSteeringBottomSheetState {
        return DemandSteeringBottomSheetState.EMPTY
    }

    override fun createMiddlewares(): List<MviMiddleware<DemandSteeringBottomSheetIntents, DemandSteeringBottomSheetState>> {
        return listOf(trackingEventsMiddleware)
    }
}
