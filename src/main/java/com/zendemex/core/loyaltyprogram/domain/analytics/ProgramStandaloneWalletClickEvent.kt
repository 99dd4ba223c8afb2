/*
 * Builds the wallet click event for the loyalty program's "more benefits and rewards" entry. The
 * screen, event, action, element, label and type are all fixed constants. Only the subscription id
 * and loyalty value come from the tracking info.
 */
package com.zendemex.core.loyaltyprogram.domain.analytics

import com.zendemex.core.loyaltyprogram.domain.model.ProgramStandaloneWalletTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addLoyalty
import com.zendemex.tracking.utils.addSubscriptionId
import com.zendemex.tracking.utils.addUserAction

internal data class ProgramStandaloneWalletClickEvent(private val info: ProgramStandaloneWalletTrackingInfo) :
    TrackingEvent {

    override fun createAnalyticsEvent(): AnalyticsEvent {
        // Screen name and event are both "wallet". The event action is "moreBenefitsRewards|click"
        // and the label is "loyaltyProgram".
        return AnalyticsEventBuilder(
            tribe = Tribe.HABIT_BUILDING,
            WALLET_SCREEN_LABEL,
            EVENT_NAME_CLICK,
            WALLET_EVENT,
            "$ELEMENT_MORE_BENEFITS_REWARDS|$EVENT_ACTION_CLICK",
            eventLabel = EVENT_LABEL_LOYALTY
        )
            .apply {
                addUserAction(EVENT_ACTION_CLICK)
                addElement(ELEMENT_MORE_BENEFITS_REWARDS)
                // Subscription id and loyalty are the only per-instance values, so two events
                // built from equal info produce identical analytics events.
                addSubscriptionId(info.subscriptionId)
                addLoyalty(info.loyalty)
                // The type parameter tags this click as loyalty-related within the wallet's
                // standalone clicks.
                addParameters(PARAM_TYPE to PARAM_TYPE_LOYALTY)
            }
            .build()
    }

    /**
     * The event label and type value are both "loyaltyProgram" but are separate constants, so
     * changing one leaves the other unchanged.
     */
    private companion object {
        private const val WALLET_SCREEN_LABEL = "wallet"
        private const val WALLET_EVENT = "wallet"
        private const val EVENT_NAME_CLICK = "Wallet_StandaloneClick"
        private const val EVENT_ACTION_CLICK = "click"
        private const val ELEMENT_MORE_BENEFITS_REWARDS = "moreBenefitsRewards"
        private const val EVENT_LABEL_LOYALTY = "loyaltyProgram"
        private const val PARAM_TYPE = "type"
        private const val PARAM_TYPE_LOYALTY = "loyaltyProgram"
    }
}
