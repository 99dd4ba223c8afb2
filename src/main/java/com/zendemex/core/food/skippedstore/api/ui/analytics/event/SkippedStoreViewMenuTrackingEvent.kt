/*
 * Builds the engagement analytics event for a View Menu click on a paused week. The menu week and
 * entry point are fixed at creation, and build takes the current week through Params. The entry
 * point supplies both the screen label and the value used in the label and the entry point
 * attribute.
 */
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
 * An event for "View Menu" click on a paused week, from the given entry point.
 */
data class SkippedStoreViewMenuTrackingEvent(
    private val menuWeekId: String,
    private val entryPoint: SkippedStoreEntryPoint,
) : SkippedStoreTrackingEvent<SkippedStoreViewMenuTrackingEvent.Params> {

    fun build(params: Params): TrackingEvent = object : TrackingEvent {
        override fun createAnalyticsEvent(): AnalyticsEvent {
            // Menu week "W" opened from MyDeliveries gives the label "W|paused|myDeliveries".
            return AnalyticsEventBuilder(
                tribe = Tribe.ENGAGEMENT,
                entryPoint.screen,
                "ManageWeek_ViewMenu",
                "manageWeek",
                "manageWeek|viewMenu",
                "$menuWeekId|$PAUSED|${entryPoint.value}",
            )
                .addEntryPoint(entryPoint.value)
                .addHfWeek(params.currentWeekId)
                .addMenuWeek(menuWeekId)
                .addWeekStatus(PAUSED)
                .build()
        }
    }

    data class Params(
        val currentWeekId: String,
    )

    private companion object {

        /**
         * Used by both the label and the week status attribute, so the two always report the same
         * status.
         */
        private const val PAUSED = "paused"
    }
}
