/*
 * Assembles the bottom sheet's MVI loop: it hands the reducer to the base class, starts from
 * EMPTY, and registers the tracking middleware as the only middleware.
 */
package com.zendemex.features.legacy.features.ultimateunpause.ui

import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetIntents
import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetState
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.Effect
import com.zendemex.base.presentation.mvi.MviMiddleware

class UltimateUnpauseBottomSheetViewModel(
    private val trackingEventsMiddleware: TrackingEventsMiddleware,
    reducer: UltimateUnpauseBottomSheetReducer
) : BaseMviViewModel<
    UltimateUnpauseBottomSheetIntents,
    UltimateUnpauseBottomSheetState,
    Effect
    >(reducer) {
    init {
        // Called from init, after the constructor property is assigned, so createMiddlewares can
        // already return trackingEventsMiddleware and not an unset field.
        initialize()
    }

    override fun initialState(): UltimateUnpauseBottomSheetState {
        return UltimateUnpauseBottomSheetState.EMPTY
    }

    override fun createMiddlewares(): List<MviMiddleware<UltimateUnpauseBottomSheetIntents, UltimateUnpauseBottomSheetState>> {
        return listOf(trackingEventsMiddleware)
    }
}
