/*
 * Base tracking event for the opt-in loyalty challenge: subclasses supply fixed labels, and
 * createAnalyticsEvent turns those labels plus the tracking info into an AnalyticsEvent.
 */
package com.zendemex.core.loyaltychallenge.domain.analytics

import com.zendemex.core.loyaltychallenge.domain.model.OptInChallengeTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addSubscriptionId
import com.zendemex.tracking.utils.addUserAction

open class OptInChallengeEvent(
    open val screenName: String,
    val eventName: String,
    val userAction: String,
    val element: String,
    val challengeStatus: String,
    open val trackingInfo: OptInChallengeTrackingInfo
) : TrackingEvent {

    /**
     * Builds the event under the habit-building tribe and the loyaltyChallenge category, joining
     * element, action and status with pipes (banner|close|opt-in for the dismissed event), then
     * adds the status, subscription id, action and boxes received.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEventBuilder(
            Tribe.HABIT_BUILDING,
            screenName,
            eventName,
            "loyaltyChallenge",
            "$element|$userAction|$challengeStatus",
            ""
        ).addParameters("challenge_status" to challengeStatus)
            .addSubscriptionId(trackingInfo.subscriptionId)
            .addUserAction(userAction)
            .addLoyalty(trackingInfo.boxesReceived)
            .build()
    }

    private companion object
}
