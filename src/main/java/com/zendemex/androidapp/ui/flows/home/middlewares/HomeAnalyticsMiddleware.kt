/*
 * Turns home analytics intents into tracking calls on HomeTrackingHelper, passing each week status
 * through HomeDeliveryStatusTrackingInfoMapper where an event needs it. Each intent is handled
 * inside Observable.fromCallable, which runs the matching call on subscription and then emits
 * Ignored, so analytics never produces a state-changing intent. An exception from a tracking call
 * becomes a stream error, and getErrorHandler turns a throwable into an Error intent.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Analytics
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Error
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Ignored
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.HomeTrackingHelper
import com.zendemex.androidapp.ui.flows.home.domain.HomeDeliveryStatusTrackingInfo
import com.zendemex.androidapp.ui.flows.home.mappers.HomeDeliveryStatusTrackingInfoMapper
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class HomeAnalyticsMiddleware(
    private val homeTrackingHelper: HomeTrackingHelper,
    private val trackingInfoMapper: HomeDeliveryStatusTrackingInfoMapper
) : BaseMiddleware<Analytics, HomeIntents, HomeState>() {
    /**
     * Returns the Analytics class, matching the intent type that processIntent accepts.
     */
    override fun getFilterType() = Analytics::class.java

    override fun processIntent(intent: Analytics, state: HomeState): Observable<HomeIntents> = Observable.fromCallable<HomeIntents> {
        // Object intents such as LogOpenScreen are matched with ==, and data-carrying ones with
        // is. An intent that matches no branch logs nothing but still yields Ignored.
        when {
            intent == Analytics.LogOpenScreen -> homeTrackingHelper.sendOpenScreenEvent(HOME_SCREEN_NAME)
            intent is Analytics.LogRecipeClick -> homeTrackingHelper.recipeClickedEvent(
                intent.recipeId,
                TRACKING_COMPONENT_REGULAR,
                trackingInfoMapper.apply(intent.weekStatus),
                intent.recipePosition
            )
            intent is Analytics.LogMoreClick -> homeTrackingHelper.openMoreClicked(intent.navigationUrl)
            intent is Analytics.LogOpenWeekButtonClick -> homeTrackingHelper.statusAction(trackingInfoMapper.apply(intent.weekStatus))
            intent is Analytics.LogOpenWeekLayoutClick -> homeTrackingHelper.weekStatusLayoutClick(
                intent.weekId,
                trackingInfoMapper.apply(intent.weekStatus)
            )
            // The track-delivery click carries no week status, so it always reports the fixed
            // TRACK info.
            intent == Analytics.LogTrackDeliveryClick -> homeTrackingHelper.statusAction(HomeDeliveryStatusTrackingInfo.TRACK)
            intent is Analytics.LogRecipeScrolled -> homeTrackingHelper.recipeScroll(
                intent.percentage,
                trackingInfoMapper.apply(intent.weekStatus)
            )
            intent is Analytics.TrackBannerClick -> homeTrackingHelper.bannerClick(
                intent.campaignCategory,
                intent.campaignID,
                intent.campaignName,
                intent.type
            )
            intent is Analytics.TrackTopBannerClick -> homeTrackingHelper.topBannerClick(
                intent.campaignCategory,
                intent.campaignID,
                intent.campaignName
            )
        }

        // Emitted after any branch, or after none, so each analytics intent yields exactly one
        // Ignored.
        Ignored
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents = Error(throwable)

    private companion object {
        const val HOME_SCREEN_NAME = "home"
        const val TRACKING_COMPONENT_REGULAR = "regular"
    }
}
