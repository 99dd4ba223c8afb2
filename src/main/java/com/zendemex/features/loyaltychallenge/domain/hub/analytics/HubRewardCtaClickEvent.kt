/*
 * Builds the analytics event for reward call-to-action clicks by mapping an Origin and a
 * UserAction to the element and action strings. Reward id, type and status go both into a
 * pipe-joined label and into separate parameters. Subclasses such as
 * HubRewardActivateCtaClickEvent preset the two enums.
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

open class HubRewardCtaClickEvent(
    private val rewardId: String,
    private val rewardType: String,
    private val rewardStatus: String,
    private val origin: Origin,
    private val userAction: UserAction,
    private val trackingInfo: HubTrackingInfo
) : TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // Both when expressions list every enum constant without an else branch, so adding a
        // constant to Origin or UserAction causes a compile error until it is given a string here.
        val element = when (origin) {
            Origin.REWARD_CARD -> "rewardCard"
            Origin.REWARD_ACTIVATION -> "rewardActivationSuccess"
        }
        val action = when (userAction) {
            UserAction.CLICK_CTA -> "clickCta"
            UserAction.CLICK_ACTIVATE_NOW -> "clickActivateNow"
        }

        return AnalyticsEventBuilder(
            Tribe.HABIT_BUILDING,
            "Achievements",
            "Achievements_ChallengeAchievementClick",
            "loyaltyChallenge",
            "$element|$action",
            getEventLabel(rewardType, rewardStatus, rewardId)
        )
            .addSubscriptionId(trackingInfo.subscriptionId)
            .addUserAction(action)
            .addElement(element)
            .addLoyalty(trackingInfo.boxesReceived)
            .addParameters(
                "reward_id" to rewardId,
                "reward_status" to rewardStatus,
                "reward_type" to rewardType
            )
            .build()
    }

    /**
     * Orders the fields as type, status, id, the reverse of the parameter order, so type
     * "discount", status "active" and id "r7" give "discount|active|r7".
     */
    private fun getEventLabel(rewardType: String, rewardStatus: String, rewardId: String): String {
        return listOf(rewardType, rewardStatus, rewardId).joinToString(separator = "|")
    }

    enum class Origin {
        REWARD_ACTIVATION,
        REWARD_CARD
    }

    enum class UserAction {
        CLICK_CTA,
        CLICK_ACTIVATE_NOW
    }
}
