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
 * An event for dismissing the unpause drawer via "Keep Shopping" in My Deliveries.
 */
data class SkippedStoreDismissUnpauseDrawerTrackingEvent(
    val subscriptionId: String,
    val weekId: String,
    val screen: Screen,
) : SkippedStoreTrackingEvent<SkippedStoreDismissUnpauseDrawerTrackingEvent.Params> {

    /**
     * Each call returns a new TrackingEvent whose analytics event is built only when
     * createAnalyticsEvent runs, reading the params given here.
     */
    fun build(params: Params): TrackingEvent = object : TrackingEvent {
        override fun createAnalyticsEvent(): AnalyticsEvent {
            // The value field joins cutoff date and menu week with "|", for example
            // "cutoff|weekId"; the same two values also go in as separate properties.
            return AnalyticsEventBuilder(
                tribe = Tribe.SHOPPING_EXPERIENCE,
                screen.label,
                "ManageDeliveriesUnpausePopup_Skip",
                "Unpause|KeepShopping",
                "KeepShopping|Click",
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
     * Holds values known only when the event is sent; boxesReceived feeds the loyalty property.
     */
    data class Params(
        val cutoffDate: String,
        val currentWeek: String,
        val boxesReceived: Int,
    )

    private companion object
}
