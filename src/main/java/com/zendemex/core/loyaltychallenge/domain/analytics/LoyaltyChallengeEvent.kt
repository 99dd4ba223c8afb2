/*
 * Builds the analytics payload shared by every loyalty challenge event: subclasses supply fixed
 * names, an element and a user action, and createAnalyticsEvent combines them with the
 * EnrollmentTrackingInfo into an AnalyticsEvent. The label takes one of two pipe-joined layouts,
 * chosen by isLegacyEventLabel, and the full tracking info is also attached as named parameters.
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addUserAction

/**
 * Fields are open so that data-class subclasses can declare screenName and trackingInfo as their
 * own constructor properties while still passing them up here.
 */
open class LoyaltyChallengeEvent(
    open val screenName: String,
    open val eventName: String,
    open val element: String,
    open val userAction: String,
    open val isLegacyEventLabel: Boolean = false,
    open val trackingInfo: EnrollmentTrackingInfo,
    open val analyticsReady: Boolean = false
) : TrackingEvent {

    /**
     * Both layouts join values with "|" in a fixed order, so reordering or adding a field changes
     * the label that every event sends.
     */
    private fun getEventLabel(trackingInfo: EnrollmentTrackingInfo, isLegacyEventLabel: Boolean): String =
        when (isLegacyEventLabel) {
            // Legacy layout is boxes, weeks, unlocked, activated and used rewards; for example 3,
            // 2, 1, 1, 0 gives "3|2|1|1|0".
            true -> "${trackingInfo.boxesReceived}" +
                "|${trackingInfo.weeksSinceChallengeStarted}" +
                "|${trackingInfo.unlockedRewardsNumber}" +
                "|${trackingInfo.activatedRewardsNumber}" +
                "|${trackingInfo.usedRewardsNumber}"
            // The newer layout has seven values: name, highest milestone, the status's toString
            // lowercased, the three reward counts and the reminder flag.
            false -> "${trackingInfo.name}" +
                "|${trackingInfo.highestMilestoneReached}" +
                "|${trackingInfo.challengeStatus.toString().lowercase()}" +
                "|${trackingInfo.unlockedRewardsNumber}" +
                "|${trackingInfo.activatedRewardsNumber}" +
                "|${trackingInfo.usedRewardsNumber}" +
                "|${trackingInfo.isAccountSettingsReminderVisible}"
        }

    /**
     * The category is always "loyaltyChallenge" and the action is, for example,
     * "banner|click|<status>"; the parameters are added whatever the label layout, so legacy and
     * newer events report the same fields.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.WAC,
            screenName,
            eventName,
            "loyaltyChallenge",
            "$element|$userAction",
            getEventLabel(trackingInfo, isLegacyEventLabel)
        )
            .addParameters(
                "subscriptionID" to trackingInfo.subscriptionId,
                "country" to trackingInfo.country,
                "challenge_name" to trackingInfo.name,
                "highest_milestone" to trackingInfo.highestMilestoneReached,
                "challenge_status" to trackingInfo.challengeStatus.toString().lowercase(),
                "reward_status" to trackingInfo.bannerStatus.eventActionValue,
                "rewards_unlocked" to trackingInfo.unlockedRewardsNumber,
                "rewards_activated" to trackingInfo.activatedRewardsNumber,
                "rewards_used" to trackingInfo.usedRewardsNumber,
                "new_label" to trackingInfo.isAccountSettingsReminderVisible,
                "weeks_since_conversion" to trackingInfo.weeksSinceChallengeStarted
            )
            .addUserAction(userAction)
            .addElement(element)
            .addLoyalty(trackingInfo.boxesReceived)
            .build()
}
