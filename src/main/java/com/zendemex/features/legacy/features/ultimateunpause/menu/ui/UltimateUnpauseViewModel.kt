/*
 * Builds the screen's view model on the shared MVI base class, giving it the reducer, the effect
 * handler and six middlewares. The reducer and effect handler go straight to the base constructor.
 * The middlewares are kept as properties and returned from createMiddlewares. The start state is
 * the fixed INITIAL_STATE constant. All work on intents, state and effects happens in the base
 * class, and this class only supplies these parts.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui

import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares.ClickUltimateUnpauseSeeAvailableSlotsMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares.LoadUltimateUnpauseDataMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares.LoadUltimateUnpauseHeaderMenuMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares.OpenRecipeUltimateUnpauseMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares.TrackingEventsMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares.UltimateUnpauseToggleMenuMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseEffect
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseIntents
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseState
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.reducers.UltimateUnpauseReducer
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

class UltimateUnpauseViewModel(
    reducer: UltimateUnpauseReducer,
    effectHandler: UltimateUnpauseEffectHandler,
    private val clickUltimateUnpauseSeeAvailableSlotsMiddleware: ClickUltimateUnpauseSeeAvailableSlotsMiddleware,
    private val loadUltimateUnpauseDataMiddleware: LoadUltimateUnpauseDataMiddleware,
    private val loadUltimateUnpauseHeaderMenuMiddleware: LoadUltimateUnpauseHeaderMenuMiddleware,
    private val ultimateUnpauseToggleMenuMiddleware: UltimateUnpauseToggleMenuMiddleware,
    private val openRecipeUltimateUnpauseMiddleware: OpenRecipeUltimateUnpauseMiddleware,
    private val trackingEventsMiddleware: TrackingEventsMiddleware,
) : BaseMviViewModel<UltimateUnpauseIntents, UltimateUnpauseState, UltimateUnpauseEffect>(reducer, effectHandler) {

    /**
     * initialize() is called from this init block, which runs after the constructor properties are
     * assigned. Any override it reaches, such as createMiddlewares, therefore sees the middleware
     * fields already set, not null.
     */
    init {
        initialize()
    }

    override fun initialState(): UltimateUnpauseState = UltimateUnpauseState.INITIAL_STATE

    /**
     * Each call builds a new list holding the same six injected instances, in the order written
     * here.
     */
    override fun createMiddlewares(): List<MviMiddleware<UltimateUnpauseIntents, UltimateUnpauseState>> = listOf(
        clickUltimateUnpauseSeeAvailableSlotsMiddleware,
        loadUltimateUnpauseDataMiddleware,
        loadUltimateUnpauseHeaderMenuMiddleware,
        ultimateUnpauseToggleMenuMiddleware,
        openRecipeUltimateUnpauseMiddleware,
        trackingEventsMiddleware,
    )
}
