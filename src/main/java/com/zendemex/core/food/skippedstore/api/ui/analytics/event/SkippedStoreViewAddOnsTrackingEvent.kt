package com.zendemex.core.food.skippedstore.api.ui.analytics.event

import com.zendemex.core.food.skippedstore.api.ui.analytics.model.SkippedStoreEntryPoint
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addEntryPoint
import com.zendemex.tracking.utils.addHfWeek
import com.zendemex.tracking.utils.addMenuWeek
import com.zendemex.tracking.utils.addWeekStatus

/**
 * An event for "View Add-ons" click on a paused week in My Deliveries.
 */
data class SkippedStoreViewAddOnsTrackingEvent(
    private val menuWeekId: String,
) : SkippedStoreTrackingEvent<SkippedStoreViewAddOnsTrackingEvent.Params> {

    fun build(params: Params): TrackingEvent = object : TrackingEvent {
        override fun createAnalyticsEvent(): AnalyticsEvent {
            // Tribe, screen and entry point are fixed to My Deliveries, unlike the other events,
            // which take their screen from the caller.
            return AnalyticsEventBuilder(
                tribe = Tribe.ENGAGEMENT,
                entryPoint.screen,
                "ManageWeek_ViewAddOns",
                "manageWeek",
                "manageWeek|viewAddons",
                "$menuWeekId|$PAUSED|${entryPoint.value}",
            )
                .addEntryPoint(entryPoint.value)
                .addHfWeek(params.currentWeekId)
                .addMenuWeek(menuWeekId)
                .addWeekStatus(PAUSED)
                .build()
        }
    }

    /**
     * currentWeekId becomes the current-week property; the menu week comes from the constructor.
     */
    data class Params(
        val currentWeekId: String,
    )

    private companion object {

        private const val PAUSED = "paused"

        /**
         * Fixed here, so this event can only report the My Deliveries entry point.
         */
        val entryPoint = SkippedStoreEntryPoint.MyDeliveries
    }
}
