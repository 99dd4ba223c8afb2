/*
 * Connects the onboarding flow to the shared MVI view model, supplying a reducer, an effect
 * handler, seven middlewares and an all-default initial state. The reducer and effect handler go
 * to the base constructor. The middlewares are kept as properties and handed over through
 * createMiddlewares.
 */
package com.zendemex.features.onboarding.presentation.flow

import com.zendemex.features.onboarding.presentation.flow.middleware.CheckNotificationOptInMiddleware
import com.zendemex.features.onboarding.presentation.flow.middleware.DiscountAcceptedMiddleware
import com.zendemex.features.onboarding.presentation.flow.middleware.FlowAnalyticsMiddleware
import com.zendemex.features.onboarding.presentation.flow.middleware.LoadInitialDataMiddleWare
import com.zendemex.features.onboarding.presentation.flow.middleware.OnboardingPromoMiddleware
import com.zendemex.features.onboarding.presentation.flow.middleware.SwitchCountrySelectedMiddleware
import com.zendemex.features.onboarding.presentation.flow.middleware.UserLoggedInMiddleWare
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

class OnboardingFlowViewModel internal constructor(
    reducer: OnboardingFlowReducer,
    effectHandler: OnboardingFlowEffectHandler,
    private val flowAnalyticsMiddleware: FlowAnalyticsMiddleware,
    private val loadInitialDataMiddleWare: LoadInitialDataMiddleWare,
    private val userLoggedInMiddleWare: UserLoggedInMiddleWare,
    private val onboardingPromoMiddleware: OnboardingPromoMiddleware,
    private val discountAcceptedMiddleware: DiscountAcceptedMiddleware,
    private val checkNotificationOptInMiddleware: CheckNotificationOptInMiddleware,
    private val onCountrySwitchedMiddleware: SwitchCountrySelectedMiddleware,
) : BaseMviViewModel<
    OnboardingFlowIntent,
    OnboardingFlowState,
    OnboardingFlowEffect,
    >(reducer, effectHandler) {

    /**
     * This call sits in this class's init block, so it runs after the middleware properties have
     * been assigned. If initialize reaches createMiddlewares, it therefore gets the injected
     * instances rather than unset fields.
     */
    init {
        initialize()
    }

    /**
     * Returns the middlewares in a fixed order, with analytics first and the country switch
     * handler last.
     */
    override fun createMiddlewares(): List<MviMiddleware<OnboardingFlowIntent, OnboardingFlowState>> {
        return listOf(
            flowAnalyticsMiddleware,
            loadInitialDataMiddleWare,
            userLoggedInMiddleWare,
            onboardingPromoMiddleware,
            discountAcceptedMiddleware,
            checkNotificationOptInMiddleware,
            onCountrySwitchedMiddleware,
        )
    }

    /**
     * Starts with an empty root model, no page items and isProductionBuild false.
     */
    override fun initialState(): OnboardingFlowState {
        return OnboardingFlowState()
    }
}
