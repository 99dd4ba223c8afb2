/*
 * Connects the landing page's reducer, effect handler and four middlewares to the shared MVI view
 * model base. The middlewares reach the base through createMiddlewares in a fixed order, and state
 * starts from the empty snapshot.
 */
package com.zendemex.androidapp.ui.flows.onboarding.landing

import com.zendemex.androidapp.ui.flows.onboarding.landing.middleware.LandingPageAnalyticsMiddleware
import com.zendemex.androidapp.ui.flows.onboarding.landing.middleware.LoadInitialDataMiddleware
import com.zendemex.androidapp.ui.flows.onboarding.landing.middleware.SwitchCountrySelectedMiddleware
import com.zendemex.androidapp.ui.flows.onboarding.landing.middleware.UserLoggedInMiddleWare
import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Middleware

class OnboardingLandingPageViewModel(
    reducer: OnboardingLandingPageReducer,
    effectHandler: OnboardingLandingPageEffectHandler,
    private val landingPageAnalyticsMiddleware: LandingPageAnalyticsMiddleware,
    private val loadInitialDataMiddleware: LoadInitialDataMiddleware,
    private val switchCountrySelectedMiddleware: SwitchCountrySelectedMiddleware,
    private val userLoggedInMiddleWare: UserLoggedInMiddleWare
) : BaseMviViewModel<OnboardingLandingPageIntents, OnboardingLandingPageState, OnboardingLandingPageEffect>(
    reducer,
    effectHandler
) {
    init {
        // Called from this class's init rather than from the base constructor, so the
        // constructor-property middlewares are already assigned when initialize runs.
        initialize()
    }

    override fun createMiddlewares(): List<Middleware<OnboardingLandingPageIntents, OnboardingLandingPageState>> {
        return listOf(
            landingPageAnalyticsMiddleware,
            loadInitialDataMiddleware,
            switchCountrySelectedMiddleware,
            userLoggedInMiddleWare
        )
    }

    override fun initialState() = OnboardingLandingPageState.EMPTY
}
