/*
 * Describes the display event for the opt-in enrollment dialog as a sealed type whose Success and
 * Error variants differ only in class. createAnalyticsEvent derives a result string from the
 * variant and reuses it in the element, the action argument and the result parameter, alongside
 * the subscription, loyalty and challenge fields.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning.analytics.events

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addSubscriptionId
import com.zendemex.tracking.utils.addUserAction

sealed class HubDisplayOptInEnrollmentDialogEvent(
    open val subscriptionId: String,
    open val loyalty: Int,
    open val challengeId: String,
    open val challengeName: String
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val result = this.result
        // A Success gives the element "optInPopUp|success", so the builder's action argument
        // becomes "optInPopUp|success|display".
        val element = "optInPopUp|$result"
        return AnalyticsEventBuilder(
            Tribe.HABIT_BUILDING,
            "Achievements",
            "Achievements_OptInJoinPopUpDisplay",
            "loyaltyChallenge",
            "$element|display",
            "$challengeName|$challengeId"
        )
            .addSubscriptionId(subscriptionId)
            .addLoyalty(loyalty)
            .addElement(element)
            .addUserAction("display")
            .addParameters(
                "challenge_id" to challengeId,
                "challenge_name" to challengeName,
                "result" to result
            )
            .build()
    }

    /**
     * The when is exhaustive without an else because the class is sealed, so adding a variant
     * forces a new branch here instead of a silent default.
     */
    private val result: String
        get() = when (this) {
            is Error -> "error"
            is Success -> "success"
        }

    class Success(
        override val subscriptionId: String,
        override val loyalty: Int,
        override val challengeId: String,
        override val challengeName: String
    ) : HubDisplayOptInEnrollmentDialogEvent(subscriptionId, loyalty, challengeId, challengeName)

    class Error(
        override val subscriptionId: String,
        override val loyalty: Int,
        override val challengeId: String,
        override val challengeName: String
    ) : HubDisplayOptInEnrollmentDialogEvent(subscriptionId, loyalty, challengeId, challengeName)
}
