/*
 * Builds the analytics event for a call-to-action click on the reward details screen, shared by
 * subclasses that each fix the user action. The enum value selects the action string, which is
 * used in both the event action and the user action field. The reward id, type and status appear
 * both in a pipe-joined label and as named parameters.
 */
package com.zendemex.features.loyaltychallenge.domain.hubrewarddetails.analytics

import com.zendemex.features.loyaltychallenge.domain.hub.model.HubTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addSubscriptionId
import com.zendemex.tracking.utils.addUserAction

open class HubRewardDetailsCtaClickEvent(
    private val rewardId: String,
    private val rewardStatus: String,
    private val rewardType: String,
    private val userAction: UserAction,
    private val trackingInfo: HubTrackingInfo
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // This when covers every UserAction value, so adding an enum value without a matching
        // branch fails to compile.
        val userActionValue = when (userAction) {
            UserAction.CLICK_ACTIVATE_NOW -> "clickActivateNow"
            UserAction.CLICK_CTA -> "clickCta"
        }
        return AnalyticsEventBuilder(
            Tribe.HABIT_BUILDING,
            "Achievements",
            "Achievements_ChallengeAchievementClick",
            "loyaltyChallenge",
            "rewardDetails|$userActionValue",
            getEventLabel(rewardId, rewardType, rewardStatus)
        )
            .addElement("rewardDetails")
            .addSubscriptionId(trackingInfo.subscriptionId)
            .addUserAction(userActionValue)
            .addLoyalty(trackingInfo.boxesReceived)
            .addParameters(
                "reward_id" to rewardId,
                "reward_type" to rewardType,
                "reward_status" to rewardStatus
            )
            .build()
    }

    /**
     * The id is the first argument but is joined last, giving the order type, status, id. For
     * example, id r1, type voucher and status active give "voucher|active|r1".
     */
    private fun getEventLabel(rewardId: String, rewardType: String, rewardStatus: String): String =
        listOf(rewardType, rewardStatus, rewardId).joinToString("|")

    enum class UserAction {
        CLICK_CTA,
        CLICK_ACTIVATE_NOW
    }
}
