/*
 * View model for the reactivation menu screen, built on BaseMviViewModel. The base class is given
 * the reducer delegate and the effect handler, and this class supplies four middlewares and the
 * starting state. The state starts as ReactivationMyMenuState.Empty and is filled in by the
 * intents the reducers handle. Scroll offsets take a separate path straight to the button
 * expansion use case.
 */
package com.zendemex.features.reactivationmymenu.ui.mvi.viewmodel

import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware
import com.zendemex.core.stickybutton.domain.usecase.ReactivationButtonExpansionUseCase
import com.zendemex.features.reactivationmymenu.ui.model.ReactivationMyMenuState
import com.zendemex.features.reactivationmymenu.ui.mvi.effect.ReactivationMyMenuEffect
import com.zendemex.features.reactivationmymenu.ui.mvi.effect.ReactivationMyMenuEffectHandler
import com.zendemex.features.reactivationmymenu.ui.mvi.intent.ReactivationMyMenuIntents
import com.zendemex.features.reactivationmymenu.ui.mvi.middleware.AnalyticsMiddleware
import com.zendemex.features.reactivationmymenu.ui.mvi.middleware.LoadCancelledMenuMiddleware
import com.zendemex.features.reactivationmymenu.ui.mvi.middleware.LoadReactivationMyMenuMiddleware
import com.zendemex.features.reactivationmymenu.ui.mvi.middleware.LoadUrgencyBannerMiddleware
import com.zendemex.features.reactivationmymenu.ui.mvi.reducer.ReactivationMyMenuReducerDelegate

class ReactivationMyMenuViewModel(
    reducer: ReactivationMyMenuReducerDelegate,
    effectHandler: ReactivationMyMenuEffectHandler,
    private val loadReactivationMyMenuMiddleware: LoadReactivationMyMenuMiddleware,
    private val loadCancelledMenuMiddleware: LoadCancelledMenuMiddleware,
    private val loadUrgencyBannerMiddleware: LoadUrgencyBannerMiddleware,
    private val sendReactivationCTADisplayedMiddleware: AnalyticsMiddleware,
    private val reactivationButtonExpansionUseCase: ReactivationButtonExpansionUseCase
) : BaseMviViewModel<ReactivationMyMenuIntents, ReactivationMyMenuState, ReactivationMyMenuEffect>(
    reducer,
    effectHandler
) {
    /**
     * Each call builds a new list, but the entries are the same injected instances, so any state
     * they hold is shared across calls.
     */
    override fun createMiddlewares(): List<MviMiddleware<ReactivationMyMenuIntents, ReactivationMyMenuState>> = listOf(
        loadReactivationMyMenuMiddleware,
        loadCancelledMenuMiddleware,
        loadUrgencyBannerMiddleware,
        sendReactivationCTADisplayedMiddleware
    )

    /**
     * This is the state before any reducer has run; the header, deliveries and banner models
     * appear only once their intents are reduced.
     */
    override fun initialState(): ReactivationMyMenuState = ReactivationMyMenuState.Empty

    /**
     * Forwards the raw vertical offset to the use case without dispatching an intent, so this call
     * does not touch ReactivationMyMenuState.
     */
    fun onScrollListener(yOffset: Float) {
        reactivationButtonExpansionUseCase.setValue(yOffset)
    }
}
