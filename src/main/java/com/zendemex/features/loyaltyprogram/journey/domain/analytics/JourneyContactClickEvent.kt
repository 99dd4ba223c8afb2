/*
 * Builds the analytics event for a click on the journey's contact entry. It passes fixed category,
 * action and element strings plus the unchanged base label to AnalyticsEventBuilder. It then
 * chains user action, element and loyalty and adds five parameters taken from the enrollment
 * tracking info. Unlike the benefit-card event, it adds no item id to the label.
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

data class JourneyContactClickEvent(
    private val info: EnrollmentTrackingInfo
) : TrackingEvent {

    /**
     * Every numeric field is converted with toString, so all parameter values are strings.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.HABIT_BUILDING,
            "Loyalty Journey",
            "Achievements_ProgramContactClick",
            "loyaltyProgram",
            "loyaltyProgramContact|click",
            info.baseEventLabel
        ).addUserAction(action = "click")
            .addElement(element = "loyaltyProgramContact")
            .addLoyalty(info.loyalty)
            .addParameters(
                "program_id" to info.enrollmentId.toString(),
                "orders_completed" to info.completedOrders.toString(),
                "orders_next_milestone" to info.nextUpcomingMilestoneTotalOrders.toString(),
                "next_milestone" to info.nextUpcomingMilestoneId.toString(),
                "active_milestone" to info.activeMilestoneId.toString()
            )
            .build()
}
