/*
 * Sends the future-weeks event of the deliveries analytics. The event is built from the
 * subscription id in HomeState and the session and delivery dates carried by the intent.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares.analytics

import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalytics
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class TrackFutureWeeksAnalyticsMiddleware(private val myDeliveriesAnalytics: MyDeliveriesAnalytics) :
    BaseMviMiddleware<HomeIntents.Analytics.TrackFutureWeeks, HomeIntents, HomeState>() {
    override fun getErrorHandler(throwable: Throwable): HomeIntents.Error = HomeIntents.Error(throwable)

    /**
     * Observable.fromAction runs the tracking call only when subscribed, once per subscription,
     * and then completes without emitting any intent. An exception thrown by trackEvent reaches
     * the subscriber as an error instead of escaping processIntent.
     */
    override fun processIntent(intent: HomeIntents.Analytics.TrackFutureWeeks, state: HomeState): Observable<HomeIntents> =
        Observable.fromAction {
            myDeliveriesAnalytics.trackEvent(
                event = MyDeliveriesTrackingEvent.FutureWeeks(
                    subscriptionId = state.subscriptionId,
                    session = intent.session,
                    deliveryDates = intent.deliveryDates
                )
            )
        }

    override fun getFilterType(): Class<HomeIntents.Analytics.TrackFutureWeeks> = HomeIntents.Analytics.TrackFutureWeeks::class.java
}
