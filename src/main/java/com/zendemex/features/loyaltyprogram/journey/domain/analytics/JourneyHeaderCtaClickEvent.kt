/*
 * Builds the analytics event for the journey header's call-to-action click, reported with the
 * action "clickManageOrders". createAnalyticsEvent hands fixed strings and the unchanged base
 * label to AnalyticsEventBuilder. It chains loyalty, element and user action, then adds the five
 * enrollment progress parameters before build. It uses the same element "loyaltyProgramJourney" as
 * the display event and differs only in its action text.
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

data class JourneyHeaderCtaClickEvent(
    private val info: EnrollmentTrackingInfo
) : TrackingEvent {

    /**
     * The action string appears twice, after "loyaltyProgramJourney|" and in addUserAction, so the
     * two must be changed together.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.HABIT_BUILDING,
            "Loyalty Journey",
            "Achievements_ProgramJourneyClick",
            "loyaltyProgram",
            "loyaltyProgramJourney|clickManageOrders",
            info.baseEventLabel
        ).addLoyalty(info.loyalty)
            .addElement(element = "loyaltyProgramJourney")
            .addUserAction(action = "clickManageOrders")
            .addParameters(
                "program_id" to info.enrollmentId.toString(),
                "orders_completed" to info.completedOrders.toString(),
                "orders_next_milestone" to info.nextUpcomingMilestoneTotalOrders.toString(),
                "next_milestone" to info.nextUpcomingMilestoneId.toString(),
                "active_milestone" to info.activeMilestoneId.toString()
            ).build()
}
