/*
 * Builds the analytics event recorded when the loyalty journey screen is displayed. Each call to
 * createAnalyticsEvent makes a new event from info, using the fixed "display" strings and the base
 * label. It chains loyalty, element and user action, then adds five progress parameters: program
 * id, completed orders, orders for the next milestone, and the next and active milestone ids.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.analytics

import com.zendemex.features.loyaltyprogram.journey.domain.model.EnrollmentTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addUserAction

data class JourneyDisplayEvent(
    private val info: EnrollmentTrackingInfo
) : TrackingEvent {

    /**
     * The expression body caches nothing, so two calls return two separately built events from the
     * same info.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.HABIT_BUILDING,
            "Loyalty Journey",
            "Achievements_ProgramJourneyDisplay",
            "loyaltyProgram",
            "loyaltyProgramJourney|display",
            info.baseEventLabel
        ).addLoyalty(info.loyalty)
            .addElement(element = "loyaltyProgramJourney")
            .addUserAction(action = "display")
            .addParameters(
                "program_id" to info.enrollmentId.toString(),
                "orders_completed" to info.completedOrders.toString(),
                "orders_next_milestone" to info.nextUpcomingMilestoneTotalOrders.toString(),
                "next_milestone" to info.nextUpcomingMilestoneId.toString(),
                "active_milestone" to info.activeMilestoneId.toString()
            )
            .build()
}
