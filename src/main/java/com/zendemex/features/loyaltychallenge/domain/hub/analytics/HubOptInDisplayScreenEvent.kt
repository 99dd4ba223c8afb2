/*
 * Builds the analytics event for landing on the opt-in hub screen from plain values rather than
 * tracking-info objects, so callers supply the subscription id, loyalty count and challenge
 * identity directly.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.analytics

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addSubscriptionId
import com.zendemex.tracking.utils.addUserAction

data class HubOptInDisplayScreenEvent(
    private val subscriptionId: String,
    private val loyalty: Int,
    private val challengeId: String,
    private val challengeName: String
) : TrackingEvent {
    /**
     * Declared in the class body, so these are left out of the data class's equals, hashCode and
     * toString; the pipe-joined fifth argument and the element and action entries all use this
     * same text.
     */
    private val element = "optInHub"
    private val userAction = "landing"

    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEventBuilder(
        Tribe.HABIT_BUILDING,
        "Achievements",
        "Achievements_OptInHubLanding",
        "loyaltyChallenge",
        "$element|$userAction",
        "$challengeName|$challengeId"
    )
        .addSubscriptionId(subscriptionId)
        .addLoyalty(loyalty)
        .addElement(element)
        .addUserAction(userAction)
        .addParameters(
            "challenge_id" to challengeId,
            "challenge_name" to challengeName
        )
        .build()
}
