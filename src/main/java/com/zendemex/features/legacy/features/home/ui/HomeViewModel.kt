/*
 * Builds the home screen's view model on a generic intent, state and effect base class. The
 * injected reducer and effect handler go straight to that base, the state starts empty, and the
 * injected middlewares are handed over as one list. The middleware instances are kept as private
 * properties only so that createMiddlewares can gather them. Construction ends with a call to
 * initialize() from the init block, after every property has been assigned.
 */
package com.zendemex.features.legacy.features.home.ui

import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.middleware.HomeAddonsMarketDealMiddleware
import com.zendemex.features.legacy.features.checkin.early.ui.homepill.CheckEarlyCheckInPillMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.CheckHomeWeekActionMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.ClickTopBannerMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.CloseEarlyCheckInMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.CloseTopBannerMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.DisplayTopBannersCarouselPageMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.HandleDeliveryPauseSuccessMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.HandleEditDeliveryActionsMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.HandleEditDeliveryResultMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.HandlePostEditDeliverySuccessMessageMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.HandleShowStoreFrontForWeekMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.HomeTracerMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadCustomerWalletPillMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadDeliveryStatusMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadDiscountedHomeRafPromoBannerMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadGreetingsMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadHomeConfigurationMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadHomeSubscriptionMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadRecipesMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadTopBannersMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadWeekIdsMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.LoadWeeklyBannerMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.LogResumeWeekClickMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.OpenWeekMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.ResumeWeekMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.ShowTrackingDialogMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.TrackOpenWeekMiddleware
import com.zendemex.features.legacy.features.home.ui.middlewares.analytics.HomeAnalyticsMiddleware
import com.zendemex.features.legacy.features.home.ui.models.HomeEffect
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.reducers.HomeReducer
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

/**
 * The reducer and effectHandler are plain parameters, not properties, so this class keeps no
 * reference of its own and they reach only the base constructor. Every other parameter is a
 * private val that is read only in createMiddlewares. A new middleware has to be added both here
 * and to that list: a parameter that is missing from the list is injected but never returned to
 * the base class. Middlewares from other feature packages, such as the add-ons market deal and
 * early check-in pill ones, must still be MviMiddleware<HomeIntents, HomeState> for the list to
 * compile.
 */
class HomeViewModel(
    reducer: HomeReducer,
    effectHandler: HomeEffectHandler,
    private val loadHomeConfigurationMiddleware: LoadHomeConfigurationMiddleware,
    private val loadGreetingsMiddleware: LoadGreetingsMiddleware,
    private val loadRecipesMiddleware: LoadRecipesMiddleware,
    private val loadTopBannersMiddleware: LoadTopBannersMiddleware,
    private val displayTopBannersCarouselPageMiddleware: DisplayTopBannersCarouselPageMiddleware,
    private val loadDeliveryStatusMiddleware: LoadDeliveryStatusMiddleware,
    private val loadWeekIdsMiddleware: LoadWeekIdsMiddleware,
    private val showTrackingDialogMiddleware: ShowTrackingDialogMiddleware,
    private val resumeWeekMiddleware: ResumeWeekMiddleware,
    private val logResumeWeekClickMiddleware: LogResumeWeekClickMiddleware,
    private val homeAnalyticsMiddleware: HomeAnalyticsMiddleware,
    private val loadSubscriptionMiddleware: LoadHomeSubscriptionMiddleware,
    private val closeTopBannerMiddleware: CloseTopBannerMiddleware,
    private val loadWeeklyBannerMiddleware: LoadWeeklyBannerMiddleware,
    private val homeTracerMiddleware: HomeTracerMiddleware,
    private val checkEarlyCheckInMiddleware: CheckEarlyCheckInPillMiddleware,
    private val closeEarlyCheckInPillMiddleware: CloseEarlyCheckInMiddleware,
    private val clickTopBannerMiddleware: ClickTopBannerMiddleware,
    private val checkHomeWeekActionMiddleware: CheckHomeWeekActionMiddleware,
    private val openWeekMiddleware: OpenWeekMiddleware,
    private val trackOpenWeekMiddleware: TrackOpenWeekMiddleware,
    private val loadDiscountedHomeRafPromoBannerMiddleware: LoadDiscountedHomeRafPromoBannerMiddleware,
    private val homeAddonsMarketDealMiddleware: HomeAddonsMarketDealMiddleware,
    private val loadCustomerWalletPillMiddleware: LoadCustomerWalletPillMiddleware,
    private val handleDeliveryPauseSuccessMiddleware: HandleDeliveryPauseSuccessMiddleware,
    private val handleEditDeliveryResultMiddleware: HandleEditDeliveryResultMiddleware,
    private val handlePostEditDeliverySuccessMessageMiddleware: HandlePostEditDeliverySuccessMessageMiddleware,
    private val handleEditDeliveryActionsMiddleware: HandleEditDeliveryActionsMiddleware,
    private val handleShowStoreFrontForWeekMiddleware: HandleShowStoreFrontForWeekMiddleware
) : BaseMviViewModel<HomeIntents, HomeState, HomeEffect>(reducer, effectHandler) {

    // HomeState.Empty is the starting state before any load middleware has produced data. Anything
    // that renders this state must handle it with no content loaded yet.
    override fun initialState(): HomeState = HomeState.Empty

    // Returns all 29 middleware properties, one entry per injected middleware, in the same order
    // as the constructor declares them. This method and initialState are the two hooks the
    // subclass fills in for the base view model. Any middleware whose intent or state types differ
    // from HomeIntents and HomeState is rejected at compile time by the declared return type.
    override fun createMiddlewares(): List<MviMiddleware<HomeIntents, HomeState>> {
        // listOf builds a fresh read-only list on every call, but its elements are the same
        // injected instances each time. So any state a middleware holds internally is shared
        // across calls and is not reset by calling createMiddlewares again.
        return listOf(
            loadHomeConfigurationMiddleware,
            loadGreetingsMiddleware,
            loadRecipesMiddleware,
            loadTopBannersMiddleware,
            displayTopBannersCarouselPageMiddleware,
            loadDeliveryStatusMiddleware,
            loadWeekIdsMiddleware,
            showTrackingDialogMiddleware,
            resumeWeekMiddleware,
            logResumeWeekClickMiddleware,
            homeAnalyticsMiddleware,
            loadSubscriptionMiddleware,
            closeTopBannerMiddleware,
            loadWeeklyBannerMiddleware,
            homeTracerMiddleware,
            checkEarlyCheckInMiddleware,
            closeEarlyCheckInPillMiddleware,
            clickTopBannerMiddleware,
            checkHomeWeekActionMiddleware,
            openWeekMiddleware,
            trackOpenWeekMiddleware,
            loadDiscountedHomeRafPromoBannerMiddleware,
            homeAddonsMarketDealMiddleware,
            loadCustomerWalletPillMiddleware,
            handleDeliveryPauseSuccessMiddleware,
            handleEditDeliveryResultMiddleware,
            handlePostEditDeliverySuccessMessageMiddleware,
            handleEditDeliveryActionsMiddleware,
            handleShowStoreFrontForWeekMiddleware
        )
    }

    // Calling initialize() from this subclass init block, rather than from the base constructor,
    // matters if initialize reads createMiddlewares or initialState. In Kotlin the superclass
    // constructor runs before this class assigns its constructor properties, so every middleware
    // field would still be null at that point. By the time this block runs, all 29 properties hold
    // their injected values.
    init {
        // Runs once per view model instance, as the final step of construction. Any code that
        // builds a HomeViewModel therefore receives an object that has already been initialized
        // and must not call initialize() again itself.
        initialize()
    }
}
