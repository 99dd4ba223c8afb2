/*
 * Builds the analytics event for a tap on the opt-in enrollment dialog. It turns the enum action
 * and result into lowercase text for the element, the action argument, the user action and the
 * result parameter, alongside the subscription, loyalty and challenge fields.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.events

import com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.model.AnalyticsResult
import com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.model.AnalyticsUserAction
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addSubscriptionId
import com.zendemex.tracking.utils.addUserAction

internal data class HubEnrollmentDialogCTAEvent(
    private val subscriptionId: String,
    private val loyalty: Int,
    private val challengeId: String,
    private val challengeName: String,
    private val userAction: AnalyticsUserAction,
    private val warningAction: AnalyticsResult
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // Tracked strings come from enum constant names, so renaming a constant in
        // AnalyticsUserAction or AnalyticsResult changes the reported value; CLICK becomes
        // "click".
        val userActionTrack = userAction.name.lowercase()
        val result = warningAction.name.lowercase()
        // With CLOSE and NONE, the element is "optInPopUp|none" and the action argument is
        // "optInPopUp|none|close".
        val element = "optInPopUp|$result"
        return AnalyticsEventBuilder(
            Tribe.HABIT_BUILDING,
            "Achievements",
            "Achievements_OptInJoinPopUpCTA",
            "loyaltyChallenge",
            "$element|$userActionTrack",
            "$challengeName|$challengeId"
        )
            .addSubscriptionId(subscriptionId)
            .addLoyalty(loyalty)
            .addElement(element)
            .addUserAction(userActionTrack)
            .addParameters(
                "challenge_id" to challengeId,
                "challenge_name" to challengeName,
                "result" to result
            )
            .build()
    }
}
