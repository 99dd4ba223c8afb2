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
 * An event for "Keep Shopping" click in My Deliveries.
 */
data class SkippedStoreKeepShoppingTrackingEvent(
    val subscriptionId: String,
    val weekId: String,
    val screen: Screen,
) : SkippedStoreTrackingEvent<SkippedStoreKeepShoppingTrackingEvent.Params> {

    /**
     * Builds a new TrackingEvent per call; its AnalyticsEvent is created only when
     * createAnalyticsEvent is invoked.
     */
    fun build(params: Params): TrackingEvent = object : TrackingEvent {
        override fun createAnalyticsEvent(): AnalyticsEvent {
            // Same fields and value format as the unpause drawer dismissal, "cutoffDate|weekId";
            // the action string is what separates them.
            return AnalyticsEventBuilder(
                tribe = Tribe.SHOPPING_EXPERIENCE,
                screen.label,
                "ManageDeliveriesKeepShopping_Click",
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
     * The cutoff date appears twice, in the value string and as its own cutoff-date property.
     */
    data class Params(
        val cutoffDate: String,
        val currentWeek: String,
        val boxesReceived: Int,
    )

    private companion object
}
