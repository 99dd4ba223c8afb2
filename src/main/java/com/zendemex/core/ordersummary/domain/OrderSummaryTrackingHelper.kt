/*
 * Sends an order-summary button click to the tracking processor as an
 * OrderSummaryButtonClickEvent. The screen name is read from the provider at each call, not
 * captured at construction.
 */
package com.zendemex.core.ordersummary.domain

import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider

class OrderSummaryTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor
) {

    fun sendButtonClickedEvent(subscriptionId: String, week: String) {
        trackingEventProcessor.track(OrderSummaryButtonClickEvent(screenName, subscriptionId, week))
    }

    private val screenName get() = screenNameProvider.screenName
}
