/*
 * Builds the analytics event sent when the user starts or ends scrolling the journey road. The
 * chosen UserAction supplies its action string twice: after "loyaltyProgramRoad|" in the fifth
 * builder argument and in addUserAction, so the two always match. The label is the base label
 * unchanged, and the five parameters come from the enrollment tracking fields.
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

data class JourneyBoxRoadScrollEvent(
    private val info: EnrollmentTrackingInfo,
    private val userAction: UserAction
) : TrackingEvent {

    /**
     * Each entry's action text is what reaches the event; for example, END_SCROLL yields
     * "loyaltyProgramRoad|endScroll" and the user action "endScroll".
     */
    enum class UserAction(
        val action: String
    ) {
        START_SCROLL("startScroll"),
        END_SCROLL("endScroll")
    }

    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.HABIT_BUILDING,
            "Loyalty Journey",
            "Achievements_ProgramScroll",
            "loyaltyProgram",
            "loyaltyProgramRoad|${userAction.action}",
            info.baseEventLabel
        ).addLoyalty(info.loyalty)
            .addElement(element = "loyaltyProgramRoad")
            .addUserAction(action = userAction.action)
            .addParameters(
                "program_id" to info.enrollmentId.toString(),
                "orders_completed" to info.completedOrders.toString(),
                "orders_next_milestone" to info.nextUpcomingMilestoneTotalOrders.toString(),
                "next_milestone" to info.nextUpcomingMilestoneId.toString(),
                "active_milestone" to info.activeMilestoneId.toString()
            ).build()
}
