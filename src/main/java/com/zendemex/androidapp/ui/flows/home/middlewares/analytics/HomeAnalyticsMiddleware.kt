/*
 * Turns each home-screen analytics intent into a tracking call and answers with
 * HomeIntents.Ignored. processIntent passes the two ultimate-unpause intents to their own
 * middlewares, which are injected here. Every other intent is handled inside a fromCallable, so
 * its tracking call runs only when the returned Observable is subscribed. Most branches map the
 * intent's weekStatus through trackingInfoMapper before calling homeTrackingHelper. Top-banner
 * clicks of the holiday-shift category go to the reschedule tracker instead.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares.analytics

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.HomeTrackingHelper
import com.zendemex.androidapp.ui.flows.home.domain.HomeDeliveryStatusTrackingInfo
import com.zendemex.androidapp.ui.flows.home.mappers.HomeDeliveryStatusTrackingInfoMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.hmt.HmtRescheduleDeliveryTracker
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class HomeAnalyticsMiddleware(
    private val homeTrackingHelper: HomeTrackingHelper,
    private val hmtRescheduleDeliveryTracker: HmtRescheduleDeliveryTracker,
    private val trackingInfoMapper: HomeDeliveryStatusTrackingInfoMapper,
    private val sendUltimateUnpauseStatusSeenIfNeededMiddleware: SendUltimateUnpauseStatusSeenIfNeededMiddleware,
    private val sendUltimateUnpauseWeekClickedMiddleware: SendUltimateUnpauseWeekClickedMiddleware,
) : BaseMiddleware<HomeIntents.Analytics, HomeIntents, HomeState>() {

    override fun processIntent(intent: HomeIntents.Analytics, state: HomeState): Observable<HomeIntents> {
        // Returning the delegate's Observable as it is lets its own chain run on subscription and
        // its own result reach the caller, instead of being replaced by Ignored.
        return if (intent is HomeIntents.Analytics.LogUltimateUnpauseDeliveryStatusIfSeen) {
            sendUltimateUnpauseStatusSeenIfNeededMiddleware.processIntent(intent, state)
        } else if (intent is HomeIntents.Analytics.LogUltimateUnpauseSelectButtonClicked) {
            sendUltimateUnpauseWeekClickedMiddleware.processIntent(intent, state)
        } else {
            // If a helper throws inside the callable, the stream ends with that error and emits no
            // Ignored.
            Observable.fromCallable {
                // The when is used as a statement, so whatever a branch returns is discarded.
                when (intent) {
                    HomeIntents.Analytics.LogOpenScreen -> homeTrackingHelper.sendOpenScreenEvent(FLOW_NAME)

                    HomeIntents.Analytics.LogReactivateClicked -> homeTrackingHelper.reactivateClicked()

                    is HomeIntents.Analytics.LogRecipeClick -> {
                        // recipeId and recipePosition are passed by position around the named
                        // arguments. MODE is the same fixed value for every recipe click.
                        homeTrackingHelper.recipeClickedEvent(
                            intent.recipeId,
                            mode = MODE,
                            trackingInfo = trackingInfoMapper.apply(intent.weekStatus),
                            intent.recipePosition
                        )
                    }

                    is HomeIntents.Analytics.LogMoreClick -> homeTrackingHelper.openMoreClicked(intent.navigationUrl)

                    is HomeIntents.Analytics.LogOpenWeekButtonClick -> {
                        // The week button and the track-delivery click share statusAction. Here
                        // the info is mapped from the week's status, while LogTrackDeliveryClick
                        // has no week status and always sends the fixed TRACK info.
                        homeTrackingHelper.statusAction(
                            trackingInfoMapper.apply(intent.weekStatus)
                        )
                    }

                    is HomeIntents.Analytics.LogOpenWeekLayoutClick -> {
                        homeTrackingHelper.weekStatusLayoutClick(
                            intent.weekId,
                            trackingInfoMapper.apply(intent.weekStatus)
                        )
                    }

                    is HomeIntents.Analytics.LogRecipeScrolled -> {
                        homeTrackingHelper.recipeScroll(
                            intent.percentage,
                            trackingInfoMapper.apply(intent.weekStatus)
                        )
                    }

                    HomeIntents.Analytics.LogTrackDeliveryClick -> {
                        homeTrackingHelper.statusAction(HomeDeliveryStatusTrackingInfo.TRACK)
                    }

                    is HomeIntents.Analytics.TrackBannerClick -> {
                        // The intent's type is reported as the banner's domain.
                        homeTrackingHelper.bannerClick(
                            category = intent.campaignCategory,
                            id = intent.campaignID,
                            name = intent.campaignName,
                            domain = intent.type
                        )
                    }

                    is HomeIntents.Analytics.TrackTopBannerClick -> {
                        // For example, a banner whose campaignCategory equals ACTION_HOLIDAY_SHIFT
                        // sends only the reschedule warning-banner event, with no campaign fields.
                        // Any other category goes to topBannerClick with its category, id and
                        // name.
                        when (intent.campaignCategory) {
                            ACTION_HOLIDAY_SHIFT -> hmtRescheduleDeliveryTracker.sendWarningBannerOnHomeClickedEvent()

                            else -> homeTrackingHelper.topBannerClick(
                                category = intent.campaignCategory,
                                id = intent.campaignID,
                                name = intent.campaignName
                            )
                        }
                    }

                    is HomeIntents.Analytics.TrackTopBannerDisplay -> {
                        // Display and close events carry only the category and id, not the
                        // campaign name.
                        homeTrackingHelper.topBannerDisplay(
                            category = intent.campaignCategory,
                            id = intent.campaignID
                        )
                    }

                    is HomeIntents.Analytics.TrackTopBannerClose -> {
                        homeTrackingHelper.topBannerClose(
                            category = intent.campaignCategory,
                            id = intent.campaignID,
                        )
                    }

                    is HomeIntents.Analytics.LogUltimateUnpauseDeliveryStatusIfSeen -> {
                        sendUltimateUnpauseStatusSeenIfNeededMiddleware.processIntent(
                            intent,
                            state
                        )
                    }

                    is HomeIntents.Analytics.LogUltimateUnpauseSelectButtonClicked -> {
                        sendUltimateUnpauseWeekClickedMiddleware.processIntent(intent, state)
                    }
                }

                // Each tracking branch ends here, so the stream emits one Ignored after the call.
                HomeIntents.Ignored
            }
        }
    }

    /**
     * Wraps any throwable in HomeIntents.Error.
     */
    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    override fun getFilterType(): Class<out HomeIntents.Analytics> = HomeIntents.Analytics::class.java

    private companion object {
        const val ACTION_HOLIDAY_SHIFT = "holidayShift"
        const val FLOW_NAME = "home"
        const val MODE = "regular"
    }
}
