/*
 * Builds the analytics event for a click on a journey benefit card's call to action.
 * createAnalyticsEvent builds a new event from the reward id and the enrollment tracking snapshot
 * on each call. It passes six positional strings to AnalyticsEventBuilder, chains loyalty, element
 * and user action, adds six string parameters, and ends with build.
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

data class JourneyBenefitCardCtaClickEvent(
    private val rewardId: Int,
    private val info: EnrollmentTrackingInfo
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.HABIT_BUILDING,
            "Loyalty Journey",
            "Achievements_ProgramRewardClick",
            "loyaltyProgram",
            "loyaltyProgramReward|clickSelectItems",
            getEventLabel()
        ).addLoyalty(info.loyalty)
            .addElement(element = "loyaltyProgramReward")
            .addUserAction(action = "clickSelectItems")
            .addParameters(
                "program_id" to info.enrollmentId.toString(),
                "orders_completed" to info.completedOrders.toString(),
                "orders_next_milestone" to info.nextUpcomingMilestoneTotalOrders.toString(),
                "next_milestone" to info.nextUpcomingMilestoneId.toString(),
                "active_milestone" to info.activeMilestoneId.toString(),
                "reward_id" to rewardId.toString()
            ).build()

    /**
     * Appends the reward id to the shared base label with a pipe, so a base label B and reward 12
     * give "B|12".
     */
    private fun getEventLabel() = listOf(info.baseEventLabel, rewardId).joinToString(separator = "|")
}
