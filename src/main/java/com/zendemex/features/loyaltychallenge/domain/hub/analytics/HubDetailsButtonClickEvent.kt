/*
 * Builds the analytics event sent when the details button on a reward card in the loyalty
 * challenge hub is clicked. The reward's type, status and id go into the event twice: once as a
 * pipe-joined label and once as separate named parameters. The loyalty box count and the
 * subscription id are taken from the tracking info.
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

data class HubDetailsButtonClickEvent(
    private val rewardType: String,
    private val rewardStatus: String,
    private val rewardId: String,
    private val trackingInfo: HubTrackingInfo
) : TrackingEvent {

    /**
     * The action is fixed to rewardCard|clickDetails. The same three reward strings feed both the
     * label and the named parameters, so a change to one should be mirrored in the other.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            Tribe.HABIT_BUILDING,
            "Achievements",
            "Achievements_ChallengeAchievementClick",
            "loyaltyChallenge",
            "rewardCard|clickDetails",
            getEventLabel(rewardType, rewardStatus, rewardId)
        )
            .addElement("rewardCard")
            .addLoyalty(trackingInfo.boxesReceived)
            .addSubscriptionId(trackingInfo.subscriptionId)
            .addUserAction("clickDetails")
            .addParameters(
                "reward_status" to rewardStatus,
                "reward_type" to rewardType,
                "reward_id" to rewardId
            )
            .build()

    /**
     * The order is type, status, id, so "voucher", "active" and "r1" give "voucher|active|r1".
     * Values are joined as they are, so a value that contains '|' produces an extra field.
     */
    private fun getEventLabel(rewardType: String, rewardStatus: String, rewardId: String): String =
        "$rewardType|$rewardStatus|$rewardId"
}
