/*
 * Builds the analytics event sent when View Cart is clicked after a paused week was unskipped.
 * Subscription, week and screen are fixed when the event is created. The cutoff date, current week
 * and box count arrive through Params when build is called. The returned TrackingEvent assembles
 * its analytics payload only when createAnalyticsEvent runs.
 */
package com.zendemex.core.food.skippedstore.api.ui.analytics.event

import com.zendemex.food.analytics.Screen
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addCutOffDate
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addMenuWeek
import com.zendemex.tracking.utils.addSubscriptionId

/**
 * An event for "View Cart" click after a paused week was unskipped.
 */
data class SkippedStoreViewCartTrackingEvent(
    val subscriptionId: String,
    val weekId: String,
    val screen: Screen,
) : SkippedStoreTrackingEvent<SkippedStoreViewCartTrackingEvent.Params> {

    fun build(params: Params): TrackingEvent = object : TrackingEvent {
        override fun createAnalyticsEvent(): AnalyticsEvent {
            // The label is the cutoff date and the week id joined by a pipe, so cutoff "C" and
            // week "W" give "C|W".
            return AnalyticsEventBuilder(
                tribe = Tribe.SHOPPING_EXPERIENCE,
                screen.label,
                "ManageDeliveriesViewCart_Click",
                "Unpause|ViewCart",
                "ViewCart|Click",
                "${params.cutoffDate}|$weekId",
            )
                .addSubscriptionId(subscriptionId)
                .addLoyalty(params.boxesReceived)
                .addHfWeek(params.currentWeek)
                .addCutOffDate(params.cutoffDate)
                .addMenuWeek(weekId)
                .build()
        }
    }

    /**
     * Values supplied at click time; boxesReceived is reported as the loyalty attribute.
     */
    data class Params(
        val cutoffDate: String,
        val currentWeek: String,
        val boxesReceived: Int,
    )

    private companion object
}
