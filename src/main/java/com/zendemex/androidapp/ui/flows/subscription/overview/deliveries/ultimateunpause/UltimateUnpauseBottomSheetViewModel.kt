/*
 * Connects the bottom sheet to the base MVI view model. The reducer passed to the superclass
 * handles intents, the state starts as EMPTY, and the tracking middleware is the only middleware.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause

import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Effect
import com.zendemex.base.presentation.Middleware

class UltimateUnpauseBottomSheetViewModel(
    private val trackingEventsMiddleware: TrackingEventsMiddleware,
    reducer: UltimateUnpauseBottomSheetReducer
) : BaseMviViewModel<
        UltimateUnpauseBottomSheetIntents,
        UltimateUnpauseBottomSheetState,
        Effect
        >(reducer) {

    // Constructor properties are assigned before init blocks run, so createMiddlewares() can read
    // trackingEventsMiddleware during initialize().
    init {
        initialize()
    }

    override fun initialState(): UltimateUnpauseBottomSheetState = UltimateUnpauseBottomSheetState.EMPTY

    override fun createMiddlewares(): List<Middleware<UltimateUnpauseBottomSheetIntents, UltimateUnpauseBottomSheetState>> =
        listOf(trackingEventsMiddleware)
}
