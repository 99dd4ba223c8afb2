/*
 * Routes each home-screen analytics intent to the tracking call that records it and answers with
 * an Observable of follow-up intents. Many intent kinds go whole to a dedicated sub-middleware,
 * which gets the same intent and state. The rest fire a call on a tracking helper inside
 * fromCallable and emit Ignored, so the event is sent only when the stream is subscribed. One
 * case, TrackWeekOrder, first joins a cut-off status lookup with the first delivery date for the
 * week before it sends its event. No state is kept between calls; each result is built only from
 * the intent and the current HomeState.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares.analytics

import com.zendemex.core.highlightunselectedweeks.domain.usecase.GetEventTrackingCutOffStatusUseCase
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.deliverycheckin.domain.DeliveryCheckInTrackingHelper
import com.zendemex.features.legacy.features.addonshomemarketdeals.ui.middleware.TrackHomeAddOnMarketDealMiddleware
import com.zendemex.features.legacy.features.checkin.early.ui.TrackEarlyCheckInMiddleware
import com.zendemex.features.legacy.features.home.domain.HomeBannersTrackingHelper
import com.zendemex.features.legacy.features.home.domain.HomeTrackingHelper
import com.zendemex.features.legacy.features.home.domain.mappers.HomeDeliveryStatusTrackingInfoMapper
import com.zendemex.features.legacy.features.home.domain.models.HomeDeliveryStatusTrackingInfo
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.LogMoreClick
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.LogOpenScreen
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.LogOpenWeekButtonClick
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.LogOpenWeekLayoutClick
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.LogRecipeClick
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.LogRecipeScrolled
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.LogTrackDeliveryClick
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.ShowAllWeeksWithEditDeliveryActions
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Analytics.TrackSkippedWeekViewMenu
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Ignored
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.fromCallable
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Holds only injected collaborators and no mutable fields, so one instance can handle intents in
 * any order.
 */
class HomeAnalyticsMiddleware(
    private val deliveryCheckInTrackingHelper: DeliveryCheckInTrackingHelper,
    private val homeTrackingHelper: HomeTrackingHelper,
    private val trackingInfoMapper: HomeDeliveryStatusTrackingInfoMapper,
    private val homeFirstNonActionableWeekAnalyticsMiddleware: HomeFirstNonActionableWeekAnalyticsMiddleware,
    private val homeTopBannerAnalyticsMiddleware: HomeTopBannerAnalyticsMiddleware,
    private val sendUltimateUnpauseStatusSeenIfNeededMiddleware: SendUltimateUnpauseStatusSeenIfNeededMiddleware,
    private val sendUltimateUnpauseWalletPillDisplayedMiddleware: SendUltimateUnpauseWalletPillDisplayedMiddleware,
    private val sendUltimateUnpauseWeekClickedMiddleware: SendUltimateUnpauseWeekClickedMiddleware,
    private val trackEarlyCheckInMiddleware: TrackEarlyCheckInMiddleware,
    private val trackHomeAddOnMarketDealMiddleware: TrackHomeAddOnMarketDealMiddleware,
    private val trackCustomerWalletPillMiddleware: TrackCustomerWalletPillMiddleware,
    private val showAllWeeksAnalyticsMiddleware: ShowAllWeeksWithEditDeliveryActionsAnalyticsMiddleware,
    private val postEditDeliveryAnalyticsMiddleware: PostEditDeliveryAnalyticsMiddleware,
    private val homeBannersTrackingHelper: HomeBannersTrackingHelper,
    private val trackFutureWeeksAnalyticsMiddleware: TrackFutureWeeksAnalyticsMiddleware,
    private val getEventTrackingCutOffStatusUseCase: GetEventTrackingCutOffStatusUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val trackSkippedWeekViewMenuMiddleware: TrackSkippedWeekViewMenuMiddleware
) : BaseMviMiddleware<HomeIntents.Analytics, HomeIntents, HomeState>() {

    // Builds a stream for one analytics intent, and that stream emits at most one follow-up
    // intent. Inline cases emit exactly one Ignored. Delegated cases return whatever the
    // sub-middleware returns.
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun processIntent(intent: HomeIntents.Analytics, state: HomeState): Observable<HomeIntents> {
        // The when is used as an expression, so it must cover every HomeIntents.Analytics subtype.
        // A new subtype fails to compile until it gets a branch here.
        return when (intent) {
            is HomeIntents.Analytics.LogUltimateUnpauseDeliveryStatusIfSeen ->
                sendUltimateUnpauseStatusSeenIfNeededMiddleware.processIntent(intent, state)

            is HomeIntents.Analytics.LogUltimateUnpauseWalletPillDisplayed ->
                sendUltimateUnpauseWalletPillDisplayedMiddleware.processIntent(intent, state)

            is HomeIntents.Analytics.LogUltimateUnpauseSelectButtonClicked ->
                sendUltimateUnpauseWeekClickedMiddleware.processIntent(intent, state)

            is HomeIntents.Analytics.TopBannerInteraction ->
                homeTopBannerAnalyticsMiddleware.processIntent(intent, state)

            is HomeIntents.Analytics.EarlyCheckInPill ->
                trackEarlyCheckInMiddleware.processIntent(intent, state)

            is HomeIntents.Analytics.CustomerWalletPill ->
                trackCustomerWalletPillMiddleware.processIntent(intent, state)

            is HomeIntents.Analytics.HomeAddsOnMarketDeal ->
                trackHomeAddOnMarketDealMiddleware.processIntent(intent, state)

            LogOpenScreen ->
                fromCallable {
                    // The screen name is the fixed literal "Home" and is not taken from the intent
                    // or the state.
                    homeTrackingHelper.sendOpenScreenEvent("Home")
                    // Ignored is the value returned from the callable, so the stream emits only
                    // after the tracking call returns. If the call throws, the stream errors and
                    // emits nothing.
                    Ignored
                }

            is LogRecipeClick ->
                fromCallable {
                    // A null recipeLabel is sent as "regular". The week status is turned into
                    // HomeDeliveryStatusTrackingInfo by the mapper before it is passed on.
                    homeTrackingHelper.recipeClickedEvent(
                        intent.recipeId,
                        intent.recipeLabel ?: "regular",
                        trackingInfoMapper.apply(intent.weekStatus),
                        intent.recipePosition,
                        intent.recipeName,
                        intent.weekId
                    )
                    Ignored
                }

            is LogMoreClick ->
                fromCallable {
                    // The navigation URL from the intent is passed through unchanged.
                    homeTrackingHelper.openMoreClicked(intent.navigationUrl)
                    Ignored
                }

            is LogOpenWeekButtonClick ->
                fromCallable {
                    // Goes through the same statusAction call as LogTrackDeliveryClick below. Here
                    // the tracking info comes from mapping the week's status.
                    homeTrackingHelper.statusAction(trackingInfoMapper.apply(intent.weekStatus))
                    Ignored
                }

            is LogOpenWeekLayoutClick ->
                fromCallable {
                    // Unlike the button click, this event also carries the week id.
                    homeTrackingHelper.weekStatusLayoutClick(intent.weekId, trackingInfoMapper.apply(intent.weekStatus))
                    Ignored
                }

            LogTrackDeliveryClick ->
                fromCallable {
                    // No week status is read here. The tracking info is always the TRACK constant.
                    homeTrackingHelper.statusAction(HomeDeliveryStatusTrackingInfo.TRACK)
                    Ignored
                }

            is LogRecipeScrolled ->
                fromCallable {
                    // The scroll percentage is passed through as given, with no range check here.
                    homeTrackingHelper.recipeScroll(intent.percentage, trackingInfoMapper.apply(intent.weekStatus))
                    Ignored
                }

            is HomeIntents.Analytics.TrackBannerInteraction ->
                fromCallable {
                    // Only CLICK and DISPLAY send a banner event, and every branch still leads to
                    // the Ignored below.
                    when (intent.interaction) {
                        HomeIntents.Analytics.InteractionType.CLICK ->
                            homeBannersTrackingHelper.sendBannerClickEvent(
                                campaignCategory = intent.campaignCategory,
                                campaignId = intent.campaignID,
                                campaignName = intent.campaignName,
                                type = intent.type
                            )

                        // The display event leaves out campaignName, which the click event
                        // includes.
                        HomeIntents.Analytics.InteractionType.DISPLAY ->
                            homeBannersTrackingHelper.sendBannerDisplayEvent(
                                campaignCategory = intent.campaignCategory,
                                campaignId = intent.campaignID,
                                type = intent.type
                            )

                        // Closing a banner sends no event. It still emits Ignored like the other
                        // branches.
                        HomeIntents.Analytics.InteractionType.CLOSE -> Unit
                    }
                    Ignored
                }

            is HomeIntents.Analytics.TrackHomeDeliveryCheckInButtonClicked ->
                fromCallable {
                    // The delivery date id and the access flow are forwarded as named arguments,
                    // and nothing is taken from state.
                    deliveryCheckInTrackingHelper.sendDeliveryCheckInButtonClickedEvent(
                        deliveryDateId = intent.deliveryDateId,
                        accessFlow = intent.accessFlow
                    )
                    Ignored
                }

            is HomeIntents.Analytics.FirstNonActionableWeek ->
                homeFirstNonActionableWeekAnalyticsMiddleware.processIntent(intent, state)

            is ShowAllWeeksWithEditDeliveryActions ->
                showAllWeeksAnalyticsMiddleware.processIntent(intent, state)

            is HomeIntents.Analytics.EditDelivery ->
                postEditDeliveryAnalyticsMiddleware.processIntent(intent, state)

            is HomeIntents.Analytics.TrackFutureWeeks ->
                trackFutureWeeksAnalyticsMiddleware.processIntent(intent, state)

            is HomeIntents.Analytics.TrackWeekOrder -> {
                // intent.data is used as a pair: the first element is cast to the String week id
                // and the second to DeliveryStatus. These casts run while processIntent executes,
                // not when the stream is subscribed, so a failing cast throws from processIntent
                // itself.
                val status = intent.data.second as DeliveryStatus
                val statusTrackingInfo = trackingInfoMapper.apply(status)
                // Zips two lookups for the same week id and the state's subscriptionId.
                // firstOrError keeps only the first delivery date and signals an error if the
                // observed stream completes without one. The event is sent only when both results
                // are present, and its cut-off date comes from that delivery date. An error in
                // either lookup skips the event.
                getEventTrackingCutOffStatusUseCase
                    .get(WeekId(intent.data.first as String, state.subscriptionId))
                    .zipWith(
                        getDeliveryDateUseCase.observe(
                            GetDeliveryDateUseCase.Params(state.subscriptionId, intent.data.first as String)
                        ).firstOrError(),
                        BiFunction { cutOffStatus: GetEventTrackingCutOffStatusUseCase.CutOffStatus,
                                     deliveryDate: DeliveryDate ->
                            homeTrackingHelper.sendWeekOrderScrollEvent(
                                weekId = intent.data.first as String,
                                trackingInfo = statusTrackingInfo,
                                cutOffStatus = cutOffStatus,
                                cutOffDate = deliveryDate.cutoffDate
                            )
                        }
                    )
                    .map<HomeIntents> { Ignored }
                    .toObservable()
            }

            is TrackSkippedWeekViewMenu ->
                trackSkippedWeekViewMenuMiddleware.processIntent(intent, state)
        }
    }

    // Wraps any throwable in HomeIntents.Error, keeping the original throwable inside it.
    override fun getErrorHandler(throwable: Throwable): HomeIntents {
        return HomeIntents.Error(throwable)
    }

    // Returns the HomeIntents.Analytics class, so every Analytics subtype matches this type, as
    // processIntent's when expects.
    override fun getFilterType(): Class<out HomeIntents.Analytics> {
        return HomeIntents.Analytics::class.java
    }
}
