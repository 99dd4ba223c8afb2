/*
 * Builds the analytics event for a tap on the join-challenge button in the opt-in hub and records
 * whether the opt-in succeeded. The outcome flag is turned into a word once and reused in both the
 * label and the result parameter.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.analytics

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubChallengeTrackingInfo
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addSubscriptionId
import com.zendemex.tracking.utils.addUserAction

data class HubOptInChallengeCtaClickEvent(
    private val hubTrackingInfo: HubTrackingInfo,
    private val challengeTrackingInfo: HubChallengeTrackingInfo,
    private val successfulOptIn: Boolean
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // Shared by the label and the result parameter so the two cannot disagree; for name
        // "Spring", id "c1" and a failed opt-in, the label is "Spring|c1|error".
        val eventName = if (successfulOptIn) "success" else "error"

        return AnalyticsEventBuilder(
            Tribe.HABIT_BUILDING,
            "Achievements",
            "Achievements_OptInJoinChallenge",
            "loyaltyChallenge",
            "optInJoinChallenge|click",
            "${challengeTrackingInfo.name}|${challengeTrackingInfo.id}|$eventName"
        )
            .addSubscriptionId(hubTrackingInfo.subscriptionId)
            .addElement("optInJoinChallenge")
            .addUserAction("click")
            .addLoyalty(hubTrackingInfo.boxesReceived)
            .addParameters(
                "challenge_id" to challengeTrackingInfo.id,
                "challenge_name" to challengeTrackingInfo.name,
                "result" to eventName
            )
            .build()
    }
}
