/*
 * Sends the order summary dialog event through the tracking processor, stamped with the screen
 * name from the provider at call time.
 */
package com.zendemex.features.ordersummary.domain.analytics

import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.provider.ScreenNameProvider

class OrderSummaryTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val trackingEventProcessor: TrackingEventProcessor
) {
    /**
     * Read from the provider on each access rather than stored, so every event gets the screen
     * name current when it is sent.
     */
    private val screenName: String
        get() = screenNameProvider.screenName

    fun sendDialogOpenEvent(
        subscriptionId: String,
        week: String,
        openByUser: Boolean
    ) {
        trackingEventProcessor.track(
            OrderSummaryDialogShownEvent(
                screenName = screenName,
                subscriptionId = subscriptionId,
                week = week,
                openByUser = openByUser
            )
        )
    }
}
