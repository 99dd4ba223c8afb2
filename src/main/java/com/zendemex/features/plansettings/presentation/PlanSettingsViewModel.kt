/*
 * Connects the plan settings reducer, effect handler and five injected middlewares to the shared
 * MVI base view model, and gives INITIAL_STATE as the starting state.
 */
package com.zendemex.features.plansettings.presentation

import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

internal class PlanSettingsViewModel(
    reducer: PlanSettingsReducer,
    effectHandler: PlanSettingsEffectHandler,
    private val loadInitialInfoMiddleware: LoadInitialInfoMiddleware,
    private val processWebViewActionMiddleware: ProcessWebViewActionMiddleware,
    private val processWebViewTrackActionMiddleware: ProcessWebViewTrackActionMiddleware,
    private val processWebViewUpdateActionMiddleware: ProcessWebViewUpdateActionMiddleware,
    private val webviewAnalyticsMiddleware: WebviewAnalyticsMiddleware,
) : BaseMviViewModel<PlanSettingsIntents, PlanSettingsState, PlanSettingsEffect>(
    reducer,
    effectHandler,
) {

    /**
     * Property initializers and init blocks run in declaration order, and the middleware
     * properties come from the primary constructor, so they are set before initialize runs.
     */
    init {
        initialize()
    }

    override fun initialState() = PlanSettingsState.INITIAL_STATE

    /**
     * Returns all five injected middlewares in a fixed order. How they are applied is decided by
     * the base view model.
     */
    override fun createMiddlewares(): List<MviMiddleware<PlanSettingsIntents, PlanSettingsState>> {
        return listOf(
            loadInitialInfoMiddleware,
            processWebViewActionMiddleware,
            processWebViewTrackActionMiddleware,
            processWebViewUpdateActionMiddleware,
            webviewAnalyticsMiddleware,
        )
    }
}
