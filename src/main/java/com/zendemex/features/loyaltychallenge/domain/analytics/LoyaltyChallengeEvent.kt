/*
 * Builds the analytics payload shared by every loyalty-challenge tracking event. Subclasses fix
 * the name, element and action, and createAnalyticsEvent combines them with the tracking info into
 * one AnalyticsEvent. The info is sent twice, once packed into a pipe-separated label and once as
 * named parameters, so a change to LoyaltyChallengeTrackingInfo usually touches both.
 */
package com.zendemex.features.loyaltychallenge.domain.analytics

import com.zendemex.features.loyaltychallenge.domain.model.LoyaltyChallengeTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addUserAction

/**
 * The vals are open so data-class subclasses can override them. The label uses the long form
 * unless a subclass passes isLegacyEventLabel as true.
 */
open class LoyaltyChallengeEvent(
    open val screenName: String,
    open val eventName: String,
    open val element: String,
    open val userAction: String,
    open val isLegacyEventLabel: Boolean = false,
    open val trackingInfo: LoyaltyChallengeTrackingInfo
) : TrackingEvent {

    /**
     * Passes tribe, screen, name, the fixed string "loyaltyChallenge", the action
     * "$element|$userAction" and the label to the builder. It then adds the parameters plus the
     * user-action, element and boxes-received extras before build.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.WAC,
            screenName = screenName,
            eventName,
            "loyaltyChallenge",
            "$element|$userAction",
            getEventLabel(trackingInfo, isLegacyEventLabel)
        ).addParameters(
            "subscriptionID" to trackingInfo.subscriptionId,
            "country" to trackingInfo.country,
            "challenge_name" to trackingInfo.name,
            "highest_milestone" to trackingInfo.highestMilestoneReached,
            "challenge_status" to trackingInfo.challengeStatus.toString().lowercase(),
            "reward_status" to trackingInfo.bannerStatus.getEventActionValue(),
            "rewards_unlocked" to trackingInfo.unlockedRewardsNumber,
            "rewards_activated" to trackingInfo.activatedRewardsNumber,
            "rewards_used" to trackingInfo.usedRewardsNumber,
            "new_label" to trackingInfo.isAccountSettingsReminderVisible,
            "weeks_since_conversion" to trackingInfo.weeksSinceChallengeStarted
        )
            .addUserAction(userAction)
            .addElement(element)
            .addLoyalty(trackingInfo.boxesReceived.toString())
            .build()

    private fun getEventLabel(
        trackingInfo: LoyaltyChallengeTrackingInfo,
        isLegacyEventLabel: Boolean
    ): String {
        val name = trackingInfo.name
        val highestMilestoneReached = trackingInfo.highestMilestoneReached
        val challengeStatus = trackingInfo.challengeStatus.toString().lowercase()
        val unlockedRewardsNumber = trackingInfo.unlockedRewardsNumber
        val activatedRewardsNumber = trackingInfo.activatedRewardsNumber
        val usedRewardsNumber = trackingInfo.usedRewardsNumber
        val isAccountSettingsReminderVisible = trackingInfo.isAccountSettingsReminderVisible
        val boxesReceived = trackingInfo.boxesReceived
        val weeksSinceChallengeStarted = trackingInfo.weeksSinceChallengeStarted

        // The legacy label holds five numbers, e.g. 3 boxes, 5 weeks, 2 unlocked, 1 activated and
        // 0 used gives "3|5|2|1|0". The other form gives e.g. "Summer|2|active|2|1|0|true", with
        // the status lowercased.
        return if (isLegacyEventLabel) {
            "$boxesReceived|$weeksSinceChallengeStarted|$unlockedRewardsNumber|$activatedRewardsNumber|$usedRewardsNumber"
        } else {
            "$name|$highestMilestoneReached|$challengeStatus|$unlockedRewardsNumber|$activatedRewardsNumber|$usedRewardsNumber|$isAccountSettingsReminderVisible"
        }
    }

    private companion object
}
