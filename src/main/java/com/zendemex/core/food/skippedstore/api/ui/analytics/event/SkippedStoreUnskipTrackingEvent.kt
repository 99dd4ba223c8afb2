package com.zendemex.core.food.skippedstore.api.ui.analytics.event

import com.zendemex.food.analytics.Screen
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addMenuWeek
import com.zendemex.tracking.utils.addSubscriptionId
import com.zendemex.tracking.utils.addWeekStatus

/**
 * An event for a paused week unskipped from its menu. Everything it sends is known when it is
 * created, so it takes no params at send time.
 */
data class SkippedStoreUnskipTrackingEvent(
    val subscriptionId: String,
    val weekId: String,
    val screen: Screen,
) : SkippedStoreTrackingEvent<Unit> {

    fun build(): TrackingEvent = object : TrackingEvent {
        override fun createAnalyticsEvent(): AnalyticsEvent {
            return AnalyticsEventBuilder(
                tribe = Tribe.SHOPPING_EXPERIENCE,
                screen.label,
                "PausedMenu_Unskip",
                "ManageDeliveries",
                "Menu|Unskip",
                "$PAUSED|$weekId",
            )
                .addSubscriptionId(subscriptionId)
                .addWeekStatus(PAUSED)
                .addMenuWeek(weekId)
                .build()
        }
    }

    private companion object {

        private const val PAUSED = "paused"
    }
}
