/*
 * Builds the analytics event sent when activating a hub reward fails to display correctly. The
 * error type picks one element string, and that string feeds both the action and the element
 * field. The reward id and type go into the label and the parameters, and the subscription id and
 * boxes received come from the tracking info. Concrete subclasses only fix the error type.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.analytics

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addSubscriptionId
import com.zendemex.tracking.utils.addUserAction

open class HubDisplayRewardActivationErrorEvent(
    private val rewardId: String,
    private val rewardType: String,
    private val errorType: ErrorType,
    private val trackingInfo: HubTrackingInfo
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // The when is an expression over the enum, so adding an ErrorType will not compile until
        // it is given an element string here.
        val element: String = when (errorType) {
            ErrorType.VOUCHER_CONFLICT -> "rewardActivateConflictError"
            ErrorType.GENERIC -> "rewardActivateGenericError"
        }

        // The builder's arguments are positional after tribe, so their order matters. With
        // VOUCHER_CONFLICT the action becomes "rewardActivateConflictError|display".
        return AnalyticsEventBuilder(
            tribe = Tribe.HABIT_BUILDING,
            "Achievements",
            "Achievements_ChallengeDrawerDisplay",
            "loyaltyChallenge",
            "$element|display",
            getEventLabel(rewardId = rewardId, rewardType = rewardType)
        )
            .addSubscriptionId(trackingInfo.subscriptionId)
            .addUserAction("display")
            .addElement(element)
            .addLoyalty(trackingInfo.boxesReceived)
            .addParameters(
                "reward_id" to rewardId,
                "reward_type" to rewardType
            )
            .build()
    }

    /**
     * The type comes before the id. For example, type "voucher" and id "42" give "voucher|42".
     */
    private fun getEventLabel(rewardId: String, rewardType: String): String = listOf(rewardType, rewardId).joinToString(separator = "|")

    enum class ErrorType { VOUCHER_CONFLICT, GENERIC }
}
