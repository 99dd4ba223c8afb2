/*
 * Builds the analytics event sent when the hub's how-it-works link is clicked. It combines
 * subscription and loyalty-box data from HubTrackingInfo with challenge enrollment details from
 * HubEnrollmentTrackingInfo. createAnalyticsEvent passes both into an AnalyticsEventBuilder chain,
 * and getEventLabel flattens the enrollment fields into a pipe-separated label for the same event.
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

data class HubLearnMoreClickEvent(
    private val trackingInfo: HubTrackingInfo,
    private val enrollmentTrackingInfo: HubEnrollmentTrackingInfo
) : TrackingEvent {
    /**
     * Each enrollment field is sent twice, once inside the label and once as a named parameter, so
     * changing a field usually means updating both places; weeksSinceChallengeStarted appears only
     * as a parameter.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEventBuilder(
            Tribe.HABIT_BUILDING,
            "Achievements",
            "Achievements_ChallengeAchievementClick",
            "loyaltyChallenge",
            "achievements|clickHowItWorks",
            getEventLabel(enrollmentTrackingInfo)
        )
            .addSubscriptionId(trackingInfo.subscriptionId)
            .addUserAction("clickHowItWorks")
            .addElement("achievements")
            .addLoyalty(trackingInfo.boxesReceived)
            .addParameters(
                "challenge_id" to enrollmentTrackingInfo.id,
                "challenge_name" to enrollmentTrackingInfo.name,
                "highest_milestone" to enrollmentTrackingInfo.highestMilestoneReached,
                "rewards_unlocked" to enrollmentTrackingInfo.unlockedRewardsNumber,
                "rewards_activated" to enrollmentTrackingInfo.activatedRewardsNumber,
                "rewards_used" to enrollmentTrackingInfo.usedRewardsNumber,
                "weeks_since_conversion" to enrollmentTrackingInfo.weeksSinceChallengeStarted,
                "new_label" to enrollmentTrackingInfo.isAccountSettingsReminderVisible
            )
            .build()
    }

    /**
     * Orders the fields as name, milestone, id, unlocked, activated, used and reminder flag, then
     * joins their string forms, so name "Spring", milestone 3, id "c1", counts 2, 1, 0 and true
     * give "Spring|3|c1|2|1|0|true".
     */
    private fun getEventLabel(info: HubEnrollmentTrackingInfo): String {
        return listOf(
            info.name,
            info.highestMilestoneReached,
            info.id,
            info.unlockedRewardsNumber,
            info.activatedRewardsNumber,
            info.usedRewardsNumber,
            info.isAccountSettingsReminderVisible
        ).joinToString(separator = "|")
    }
}
