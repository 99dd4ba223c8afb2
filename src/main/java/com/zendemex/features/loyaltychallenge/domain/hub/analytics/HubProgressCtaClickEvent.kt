/*
 * Builds the analytics event for the hub's progress button, whose element is recorded as
 * manageYourOrders. createAnalyticsEvent assembles a pipe-separated label from the enrollment
 * details, then feeds it, along with subscription, loyalty-box and per-field parameters, into an
 * AnalyticsEventBuilder chain.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.analytics

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubEnrollmentTrackingInfo
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addSubscriptionId
import com.zendemex.tracking.utils.addUserAction

data class HubProgressCtaClickEvent(
    private val hubTrackingInfo: HubTrackingInfo,
    private val enrollmentTrackingInfo: HubEnrollmentTrackingInfo
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val element = "manageYourOrders"
        val userAction = "click"
        // Uses the same order as the learn-more label but leaves out the reminder flag, so name
        // "Spring", milestone 3, id "c1" and counts 2, 1, 0 yield "Spring|3|c1|2|1|0"; each
        // fragment except the last ends with the separating pipe.
        val label = "${enrollmentTrackingInfo.name}|" +
            "${enrollmentTrackingInfo.highestMilestoneReached}|" +
            "${enrollmentTrackingInfo.id}|" +
            "${enrollmentTrackingInfo.unlockedRewardsNumber}|" +
            "${enrollmentTrackingInfo.activatedRewardsNumber}|" +
            "${enrollmentTrackingInfo.usedRewardsNumber}"

        // Shares its event name with the learn-more and reward clicks, so the element and action
        // pair in the fifth argument is what distinguishes these clicks.
        return AnalyticsEventBuilder(
            Tribe.HABIT_BUILDING,
            "Achievements",
            "Achievements_ChallengeAchievementClick",
            "loyaltyChallenge",
            "$element|$userAction",
            label
        )
            .addSubscriptionId(hubTrackingInfo.subscriptionId)
            .addUserAction(userAction)
            .addLoyalty(hubTrackingInfo.boxesReceived)
            .addElement(element)
            .addParameters(
                "highest_milestone" to enrollmentTrackingInfo.highestMilestoneReached,
                "challenge_id" to enrollmentTrackingInfo.id,
                "challenge_name" to enrollmentTrackingInfo.name,
                "rewards_unlocked" to enrollmentTrackingInfo.unlockedRewardsNumber,
                "rewards_activated" to enrollmentTrackingInfo.activatedRewardsNumber,
                "rewards_used" to enrollmentTrackingInfo.usedRewardsNumber
            )
            .build()
    }
}
