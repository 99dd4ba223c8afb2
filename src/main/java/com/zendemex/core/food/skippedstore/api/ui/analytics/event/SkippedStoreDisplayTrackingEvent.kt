package com.zendemex.core.food.skippedstore.api.ui.analytics.event

import com.zendemex.food.analytics.Screen
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addMenuWeek
import com.zendemex.tracking.utils.addSubscriptionId
import com.zendemex.tracking.utils.addWeekStatus

/**
 * An event for the paused menu display in My Deliveries.
 *
 * Sent when the menu of a paused week has been shown to the user.
 */
data class SkippedStoreDisplayTrackingEvent(
    val subscriptionId: String,
    val weekId: String,
    val screen: Screen,
) : SkippedStoreTrackingEvent<SkippedStoreDisplayTrackingEvent.Params> {

    /**
     * Builds the event lazily; params supply only the loyalty count, since subscription, week and
     * screen come from the event itself.
     */
    fun build(params: Params): TrackingEvent = object : TrackingEvent {
        override fun createAnalyticsEvent(): AnalyticsEvent {
            // The week status is always "paused", both in the value prefix and in the added
            // week-status property.
            return AnalyticsEventBuilder(
                tribe = Tribe.SHOPPING_EXPERIENCE,
                screen.label,
                "PausedMenu_Display",
                "ManageDeliveries",
                "Menu|Display",
                "paused|$weekId",
            )
                .addSubscriptionId(subscriptionId)
                .addWeekStatus(PAUSED)
                .addMenuWeek(weekId)
                .addLoyalty(params.boxesReceived)
                .build()
        }
    }

    /**
     * The single field goes to addLoyalty as the number of boxes received.
     */
    data class Params(
        val boxesReceived: Int,
    )

    private companion object {

        /**
         * Repeated as the value prefix and the week status, so both read the same.
         */
        private const val PAUSED = "paused"
    }
}
