/*
 * Builds the analytics event sent when the user starts scrolling the loyalty program journey. It
 * uses the shared event builder with the habit-building tribe and fixed strings for category,
 * action and label. All per-user values come from one EnrollmentTrackingInfo, whose numeric fields
 * are turned into strings as extra parameters.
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

data class JourneyScrollEvent(
    private val info: EnrollmentTrackingInfo
) : TrackingEvent {

    /**
     * The fifth argument joins element and action as element|action, repeating what addElement and
     * addUserAction receive below, so changing one means changing the other.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.HABIT_BUILDING,
            "Loyalty Journey",
            "Achievements_ProgramScroll",
            "loyaltyProgram",
            "loyaltyProgramJourney|startScroll",
            info.baseEventLabel,
        )
            .addElement(element = "loyaltyProgramJourney")
            .addUserAction(action = "startScroll")
            .addLoyalty(info.loyalty)
            .addParameters(
                "orders_completed" to info.completedOrders.toString(),
                "program_id" to info.enrollmentId.toString(),
                "active_milestone" to info.activeMilestoneId.toString(),
                "orders_next_milestone" to info.nextUpcomingMilestoneTotalOrders.toString(),
                "next_milestone" to info.nextUpcomingMilestoneId.toString()
            )
            .build()

}
