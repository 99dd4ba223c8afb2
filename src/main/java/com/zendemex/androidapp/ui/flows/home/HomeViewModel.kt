/*
 * Builds the home screen's MVI view model by handing a HomeReducer and a HomeEffectHandler to
 * BaseMviViewModel and supplying it with 24 middlewares for loading, banners, early check-in,
 * analytics and payment verification. The middlewares arrive as constructor properties, and
 * createMiddlewares returns all of them in one list. The init block calls initialize() only after
 * every constructor property is assigned. The starting state is always HomeState.empty, whatever
 * is passed in.
 */
package com.zendemex.androidapp.ui.flows.home

import com.zendemex.androidapp.ui.flows.home.middlewares.CheckEarlyCheckInPillMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.CloseBannerMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.CloseEarlyCheckInMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.CloseTopBannerAnalyticsMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.HomeTracerMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.LoadCancelledSubscriptionMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.LoadDeliveryStatusMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.LoadFutureMenuMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.LoadGettingStartedBannerMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.LoadGreetingsMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.LoadHomeConfigurationMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.LoadHomeCrmDiscountMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.LoadHomeSubscriptionMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.LoadRecipesMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.LoadTopBannerMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.LoadWeekIdsMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.LoadWeeklyBannerMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.LogResumeWeekClickMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.PaymentVerificationMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.ResumeWeekMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.ShowTrackingDialogMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.TrackEarlyCheckInMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.analytics.HomeAnalyticsMiddleware
import com.zendemex.androidapp.ui.flows.home.middlewares.analytics.ShowTopBannerAnalyticsMiddleware
import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Middleware

/**
 * Only reducer and effectHandler go to the base class; the middlewares are kept as private
 * properties so createMiddlewares can return them later. Adding a middleware takes two edits, a
 * constructor parameter here and an entry in createMiddlewares, or it is never returned.
 */
class HomeViewModel(
    reducer: HomeReducer,
    effectHandler: HomeEffectHandler,
    private val loadHomeConfigurationMiddleware: LoadHomeConfigurationMiddleware,
    private val loadGreetingsMiddleware: LoadGreetingsMiddleware,
    private val loadRecipesMiddleware: LoadRecipesMiddleware,
    private val loadTopBannerMiddleware: LoadTopBannerMiddleware,
    private val loadDeliveryStatusMiddleware: LoadDeliveryStatusMiddleware,
    private val loadWeekIdsMiddleware: LoadWeekIdsMiddleware,
    private val loadHomeCrmDiscountMiddleware: LoadHomeCrmDiscountMiddleware,
    private val loadGettingStartedBannerMiddleware: LoadGettingStartedBannerMiddleware,
    private val showTrackingDialogMiddleware: ShowTrackingDialogMiddleware,
    private val resumeWeekMiddleware: ResumeWeekMiddleware,
    private val logResumeWeekClickMiddleware: LogResumeWeekClickMiddleware,
    private val homeAnalyticsMiddleware: HomeAnalyticsMiddleware,
    private val loadSubscriptionMiddleware: LoadHomeSubscriptionMiddleware,
    private val closeBannerMiddleware: CloseBannerMiddleware,
    private val closeTopBannerAnalyticsMiddleware: CloseTopBannerAnalyticsMiddleware,
    private val showTopBannerAnalyticsMiddleware: ShowTopBannerAnalyticsMiddleware,
    private val loadWeeklyBannerMiddleware: LoadWeeklyBannerMiddleware,
    private val homeTracerMiddleware: HomeTracerMiddleware,
    private val checkEarlyCheckInMiddleware: CheckEarlyCheckInPillMiddleware,
    private val closeEarlyCheckInPillMiddleware: CloseEarlyCheckInMiddleware,
    private val trackEarlyCheckInMiddleware: TrackEarlyCheckInMiddleware,
    private val loadCancelledSubscriptionMiddleware: LoadCancelledSubscriptionMiddleware,
    private val loadFutureMenuMiddleware: LoadFutureMenuMiddleware,
    private val paymentVerificationMiddleware: PaymentVerificationMiddleware
) : BaseMviViewModel<HomeIntents, HomeState, HomeEffect>(reducer, effectHandler) {

    // Kotlin assigns primary-constructor properties before init blocks run, so every middleware
    // field is set at this point. The base-class constructor runs before that assignment, so an
    // override reached from there would still see these fields as null.
    init {
        // Runs once per instance, as the last step of construction, since this is the only init
        // block and no property initializers follow it.
        initialize()
    }

    // Takes no constructor input into account, so every new HomeViewModel starts from
    // HomeState.empty, and any loaded data must come from later intents.
    override fun initialState(): HomeState = HomeState.empty

    // listOf keeps the order written here, which matches the constructor order. Each of the 24
    // constructor middlewares appears exactly once, with no duplicates and no extras. A new
    // instance is built on each call, but its elements are the same middleware objects held by
    // this view model.
    override fun createMiddlewares(): List<Middleware<HomeIntents, HomeState>> = listOf(
        loadHomeConfigurationMiddleware,
        loadGreetingsMiddleware,
        loadRecipesMiddleware,
        loadTopBannerMiddleware,
        loadDeliveryStatusMiddleware,
        loadWeekIdsMiddleware,
        loadHomeCrmDiscountMiddleware,
        loadGettingStartedBannerMiddleware,
        showTrackingDialogMiddleware,
        resumeWeekMiddleware,
        logResumeWeekClickMiddleware,
        homeAnalyticsMiddleware,
        loadSubscriptionMiddleware,
        closeBannerMiddleware,
        closeTopBannerAnalyticsMiddleware,
        showTopBannerAnalyticsMiddleware,
        loadWeeklyBannerMiddleware,
        homeTracerMiddleware,
        checkEarlyCheckInMiddleware,
        closeEarlyCheckInPillMiddleware,
        trackEarlyCheckInMiddleware,
        loadCancelledSubscriptionMiddleware,
        loadFutureMenuMiddleware,
        paymentVerificationMiddleware
    )
}
