/*
 * Shared base for the milestone-achieved dialog events. Each subclass only picks the userAction
 * string, and this class builds the full analytics event around it. The action goes into the label
 * loyaltyProgramJourneyPopup|action and is also passed to addUserAction, so the two always agree.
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

/**
 * Open so the three data-class variants can extend it, and internal so it stays within its module.
 */
internal open class MilestoneAchievedDialogEvent(
    private val info: EnrollmentTrackingInfo,
    private val userAction: String
) : TrackingEvent {

    /**
     * Sends the same five parameters as the journey scroll event, in a different order, all read
     * from info and turned into strings.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.HABIT_BUILDING,
            "Loyalty Journey",
            "Achievements_ProgramJourneyPopup",
            "loyaltyProgram",
            "loyaltyProgramJourneyPopup|$userAction",
            info.baseEventLabel
        ).addLoyalty(info.loyalty)
            .addElement(element = "loyaltyProgramJourneyPopup")
            .addUserAction(action = userAction)
            .addParameters(
                "program_id" to info.enrollmentId.toString(),
                "orders_completed" to info.completedOrders.toString(),
                "orders_next_milestone" to info.nextUpcomingMilestoneTotalOrders.toString(),
                "next_milestone" to info.nextUpcomingMilestoneId.toString(),
                "active_milestone" to info.activeMilestoneId.toString()
            )
            .build()

}
