/*
 * Wires the unpause success screen into the MVI base view model, which receives the reducer and
 * effect handler. Three middlewares handle analytics, data loading and the post-dialog redirect by
 * turning those intents into further intents. The state starts as
 * UltimateUnpauseSuccessState.EMPTY, and initialize runs from this class's own init block.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui

import com.zendemex.features.legacy.features.ultimateunpause.success.ui.middlewares.LoadInitialDataMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.middlewares.RedirectToMyMenuMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.middlewares.TrackingEventsMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessEffect
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessIntents
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessState
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

class UltimateUnpauseSuccessViewModel(
    reducer: UltimateUnpauseSuccessReducer,
    effectHandler: UltimateUnpauseSuccessEffectHandler,
    private val trackingEventsMiddleware: TrackingEventsMiddleware,
    private val loadInitialDataMiddleware: LoadInitialDataMiddleware,
    private val redirectToMyMenuMiddleware: RedirectToMyMenuMiddleware
) : BaseMviViewModel<UltimateUnpauseSuccessIntents, UltimateUnpauseSuccessState, UltimateUnpauseSuccessEffect>(
    reducer,
    effectHandler
) {

    override fun initialState(): UltimateUnpauseSuccessState = UltimateUnpauseSuccessState.EMPTY

    override fun createMiddlewares(): List<MviMiddleware<UltimateUnpauseSuccessIntents, UltimateUnpauseSuccessState>> {
        return listOf(trackingEventsMiddleware, loadInitialDataMiddleware, redirectToMyMenuMiddleware)
    }

    /**
     * Calling initialize here, rather than from the base-class constructor, means the middleware
     * properties declared in this constructor already hold their values when it runs.
     */
    init {
        initialize()
    }
}
