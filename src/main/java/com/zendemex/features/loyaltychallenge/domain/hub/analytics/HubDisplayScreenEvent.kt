/*
 * Builds the analytics event for displaying the achievements hub screen. It pairs the user's
 * subscription and loyalty box count with a snapshot of the challenge enrollment, such as its
 * milestone and reward counts. The onboarding position is turned into a lowercase string once, and
 * that string is used in both the label and the "onboarding" parameter. The label and the
 * parameter map carry mostly the same data, in a different order and with different coverage.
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

data class HubDisplayScreenEvent(
    private val onboardingPosition: OnboardingPosition,
    private val trackingInfo: HubTrackingInfo,
    private val enrollmentTrackingInfo: HubEnrollmentTrackingInfo,
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // The when is exhaustive over OnboardingPosition, so any new position needs its own string
        // here.
        val onboarding = when (onboardingPosition) {
            OnboardingPosition.TOP -> "top"
            OnboardingPosition.BOTTOM -> "bottom"
        }

        // The tribe, category and "freshAchievements" element are fixed. Only the label and the
        // parameters vary with the input.
        return AnalyticsEventBuilder(
            tribe = Tribe.HABIT_BUILDING,
            "Achievements",
            "Achievements_FreshAchievements",
            "loyaltyChallenge",
            "freshAchievements|display",
            getEventLabel(enrollmentTrackingInfo, onboarding)
        )
            .addSubscriptionId(trackingInfo.subscriptionId)
            .addUserAction("display")
            .addElement("freshAchievements")
            .addLoyalty(trackingInfo.boxesReceived)
            .addParameters(
                "challenge_id" to enrollmentTrackingInfo.id,
                "challenge_name" to enrollmentTrackingInfo.name,
                "highest_milestone" to enrollmentTrackingInfo.highestMilestoneReached,
                "rewards_unlocked" to enrollmentTrackingInfo.unlockedRewardsNumber,
                "rewards_activated" to enrollmentTrackingInfo.activatedRewardsNumber,
                "rewards_used" to enrollmentTrackingInfo.usedRewardsNumber,
                "weeks_since_conversion" to enrollmentTrackingInfo.weeksSinceChallengeStarted,
                "new_label" to enrollmentTrackingInfo.isAccountSettingsReminderVisible,
                "onboarding" to onboarding
            )
            .build()
    }

    /**
     * Joins eight values with "|" in a fixed order, with name before id, unlike the parameters.
     * For example, name "Spring", milestone 3, id "c1", counts 2, 1, 0, reminder true and TOP give
     * "Spring|3|c1|2|1|0|true|top".
     */
    private fun getEventLabel(
        enrollmentTrackingInfo: HubEnrollmentTrackingInfo,
        onboarding: String
    ): String = listOf(
        enrollmentTrackingInfo.name,
        enrollmentTrackingInfo.highestMilestoneReached,
        enrollmentTrackingInfo.id,
        enrollmentTrackingInfo.unlockedRewardsNumber,
        enrollmentTrackingInfo.activatedRewardsNumber,
        enrollmentTrackingInfo.usedRewardsNumber,
        enrollmentTrackingInfo.isAccountSettingsReminderVisible,
        onboarding
    ).joinToString(separator = "|")

    /**
     * Each value maps to "top" or "bottom" in createAnalyticsEvent.
     */
    enum class OnboardingPosition { TOP, BOTTOM }
}
