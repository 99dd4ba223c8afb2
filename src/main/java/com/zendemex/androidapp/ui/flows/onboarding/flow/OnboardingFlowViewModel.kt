/*
 * Wires the onboarding reducer, effect handler and three middlewares into the base MVI view model.
 * Each middleware takes an intent with the current state and returns follow-up intents, and the
 * reducer turns those intents into state.
 */
package com.zendemex.androidapp.ui.flows.onboarding.flow

import com.zendemex.androidapp.ui.flows.onboarding.flow.middleware.FlowAnalyticsMiddleware
import com.zendemex.androidapp.ui.flows.onboarding.flow.middleware.LoadUiModelsMiddleWare
import com.zendemex.androidapp.ui.flows.onboarding.flow.middleware.UserLoggedInMiddleWare
import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Middleware

class OnboardingFlowViewModel(
    reducer: OnboardingFlowReducer,
    effectHandler: OnboardingFlowEffectHandler,
    private val flowAnalyticsMiddleware: FlowAnalyticsMiddleware,
    private val loadUiModelsMiddleWare: LoadUiModelsMiddleWare,
    private val userLoggedInMiddleWare: UserLoggedInMiddleWare
) : BaseMviViewModel<OnboardingFlowIntent, OnboardingFlowState, OnboardingFlowEffect>(reducer, effectHandler) {

    init {
        // The middleware fields are primary-constructor properties, so they are already assigned
        // when initialize() runs from this init block.
        initialize()
    }

    override fun createMiddlewares(): List<Middleware<OnboardingFlowIntent, OnboardingFlowState>> = listOf(
        flowAnalyticsMiddleware,
        loadUiModelsMiddleWare,
        userLoggedInMiddleWare
    )

    /**
     * Starts from the all-default state, which stays empty until LoadInitialData leads to
     * SetUiModels.
     */
    override fun initialState(): OnboardingFlowState = OnboardingFlowState()
}
