/*
 * Wires the landing page's reducer, effect handler and eight middlewares into the shared MVI base
 * class. The reducer and effect handler go straight to the base constructor, while each middleware
 * is kept as a property so createMiddlewares can return them as one list. Construction starts from
 * the EMPTY state, then runs initialize() and asks the CRM helper to show a postponed message.
 */
package com.zendemex.features.onboarding.presentation.landing

import com.zendemex.crmvendor.CrmVendorHelper
import com.zendemex.features.onboarding.presentation.landing.middleware.DiscountAcceptedMiddleware
import com.zendemex.features.onboarding.presentation.landing.middleware.LandingPageAnalyticsMiddleware
import com.zendemex.features.onboarding.presentation.landing.middleware.LoadInitialDataMiddleware
import com.zendemex.features.onboarding.presentation.landing.middleware.OnboardingPromoMiddelware
import com.zendemex.features.onboarding.presentation.landing.middleware.ShowTrackingConsentManagementMiddleware
import com.zendemex.features.onboarding.presentation.landing.middleware.SwitchCountrySelectedMiddleware
import com.zendemex.features.onboarding.presentation.landing.middleware.TrackingConsentManagementClickedMiddleware
import com.zendemex.features.onboarding.presentation.landing.middleware.UserLoggedInMiddleWare
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

internal class OnboardingLandingPageViewModel(
    reducer: OnboardingLandingPageReducer,
    effectHandler: OnboardingLandingPageEffectHandler,
    private val landingPageAnalyticsMiddleware: LandingPageAnalyticsMiddleware,
    private val loadInitialDataMiddleware: LoadInitialDataMiddleware,
    private val showTrackingConsentManagementMiddleware: ShowTrackingConsentManagementMiddleware,
    private val switchCountrySelectedMiddleware: SwitchCountrySelectedMiddleware,
    private val userLoggedInMiddleWare: UserLoggedInMiddleWare,
    private val onboardingPromoMiddelware: OnboardingPromoMiddelware,
    private val discountAcceptedMiddleware: DiscountAcceptedMiddleware,
    private val trackingConsentManagementClickedMiddleware: TrackingConsentManagementClickedMiddleware,
    crmVendorHelper: CrmVendorHelper,
) : BaseMviViewModel<OnboardingLandingPageIntents, OnboardingLandingPageState, OnboardingLandingPageEffect>(
    reducer,
    effectHandler,
) {

    /**
     * All constructor properties, including every middleware, are already assigned when this block
     * runs.
     */
    init {
        initialize()
        // Runs after initialize(), so any postponed message is requested only once that base setup
        // call has returned.
        crmVendorHelper.displayPostponeMessageIfAvailable()
    }

    /**
     * Eight entries, one for each middleware parameter. A middleware left out of this list is
     * still constructed but is not returned to the base class.
     */
    override fun createMiddlewares(): List<MviMiddleware<OnboardingLandingPageIntents, OnboardingLandingPageState>> =
        listOf(
            discountAcceptedMiddleware,
            landingPageAnalyticsMiddleware,
            loadInitialDataMiddleware,
            onboardingPromoMiddelware,
            showTrackingConsentManagementMiddleware,
            switchCountrySelectedMiddleware,
            trackingConsentManagementClickedMiddleware,
            userLoggedInMiddleWare,
        )

    /**
     * The screen starts from placeholder models and with isProductionBuild true until the initial
     * data is reduced in.
     */
    override fun initialState(): OnboardingLandingPageState = OnboardingLandingPageState.EMPTY
}
