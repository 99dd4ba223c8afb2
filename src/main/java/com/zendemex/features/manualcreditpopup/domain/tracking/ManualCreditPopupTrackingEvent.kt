/*
 * Defines the analytics events sent from the manual credit popup and turns each one into an
 * AnalyticsEvent. Each of the five subclasses fixes its own event name and action, derives its
 * label from the popup screen, and supplies a manual_reward extra from that same screen. The
 * shared createAnalyticsEvent then adds the origin, the type and a native flag taken from the
 * tracking info. The companion maps each AnalyticsScreen to the reward string that both the label
 * and the extra reuse.
 */
package com.zendemex.features.manualcreditpopup.domain.tracking

import com.zendemex.features.manualcreditpopup.domain.model.AnalyticsScreen
import com.zendemex.features.manualcreditpopup.domain.model.ManualCreditPopupTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

/**
 * Tracking analytics events for the Manual Credit Popup screen
 */
sealed class ManualCreditPopupTrackingEvent(
    open val screenName: String,
    val eventName: String,
    val eventAction: String,
    val eventLabel: String,
    open val manualCreditPopupTrackingInfo: ManualCreditPopupTrackingInfo
) : TrackingEvent {
    /**Additional event parameters*/
    abstract val extras: Map<String, Any>

    /**
     * Builds the event under the customer-benefits tribe with a fixed "RAF" argument, then adds
     * origin and type from the tracking info, then is_Native as the string "true", and adds the
     * subclass extras last. Here screenName and manualCreditPopupTrackingInfo resolve to the
     * subclass overrides, which hold the same values the subclass passed to this constructor.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(
            tribe = Tribe.CUSTOMER_BENEFITS,
            screenName = screenName,
            eventName,
            "RAF",
            eventAction,
            eventLabel,
        )
            .addParameter("origin", manualCreditPopupTrackingInfo.origin)
            .addParameter("type", manualCreditPopupTrackingInfo.type)
            .addParameter("is_Native", "true")
            .addParameters(extras)
            .build()

    /**
     * Sent when the popup is shown. Its label is computed once at construction from the screen, so
     * ClaimedScreen gives "ManualRewardClaimed|true".
     */
    data class ManualPopupViewEvent(
        override val screenName: String,
        override val manualCreditPopupTrackingInfo: ManualCreditPopupTrackingInfo
    ) : ManualCreditPopupTrackingEvent(
        screenName = screenName,
        eventName = "RAF_ManualRewardPopupDisplay",
        eventAction = "PopupDisplay",
        eventLabel = getEventLabel(manualCreditPopupTrackingInfo.screen),
        manualCreditPopupTrackingInfo = manualCreditPopupTrackingInfo
    ) {
        // A new one-entry map is built on each read. It holds the same reward string that begins
        // the label.
        override val extras: Map<String, Any>
            get() = mapOf(
                "manual_reward" to getManualReward(manualCreditPopupTrackingInfo.screen)
            )
    }

    /**
     * Sent when the popup is closed. All five events differ only in event name and action, so a
     * new event can follow this same pattern.
     */
    data class ManualPopupCloseEvent(
        override val screenName: String,
        override val manualCreditPopupTrackingInfo: ManualCreditPopupTrackingInfo
    ) : ManualCreditPopupTrackingEvent(
        screenName = screenName,
        eventName = "RAF_ManualRewardPopupClose",
        eventAction = "PopupClose",
        eventLabel = getEventLabel(manualCreditPopupTrackingInfo.screen),
        manualCreditPopupTrackingInfo = manualCreditPopupTrackingInfo
    )  {
        override val extras: Map<String, Any>
            get() = mapOf(
                "manual_reward" to getManualReward(manualCreditPopupTrackingInfo.screen)
            )
    }

    /**
     * Sent on the send-free-box click. The label and manual_reward come from the screen, as in the
     * other events.
     */
    data class ManualPopupSendFreeBoxEvent(
        override val screenName: String,
        override val manualCreditPopupTrackingInfo: ManualCreditPopupTrackingInfo
    ) : ManualCreditPopupTrackingEvent(
        screenName = screenName,
        eventName = "RAF_SendFreeboxClick",
        eventAction = "SendFreeboxClick",
        eventLabel = getEventLabel(manualCreditPopupTrackingInfo.screen),
        manualCreditPopupTrackingInfo = manualCreditPopupTrackingInfo
    )  {
        override val extras: Map<String, Any>
            get() = mapOf(
                "manual_reward" to getManualReward(manualCreditPopupTrackingInfo.screen)
            )
    }

    /**
     * Sent on the check-credit-balance click, with the same label and extra rules as above.
     */
    data class ManualPopupCheckCreditBalanceEvent(
        override val screenName: String,
        override val manualCreditPopupTrackingInfo: ManualCreditPopupTrackingInfo
    ) : ManualCreditPopupTrackingEvent(
        screenName = screenName,
        eventName = "RAF_CheckCreditBalanceClick",
        eventAction = "CheckCreditBalanceClick",
        eventLabel = getEventLabel(manualCreditPopupTrackingInfo.screen),
        manualCreditPopupTrackingInfo = manualCreditPopupTrackingInfo
    )  {
        override val extras: Map<String, Any>
            get() = mapOf(
                "manual_reward" to getManualReward(manualCreditPopupTrackingInfo.screen)
            )
    }

    /**
     * Sent on the try-again click, with the same label and extra rules as above.
     */
    data class ManualPopupTryAgainEvent(
        override val screenName: String,
        override val manualCreditPopupTrackingInfo: ManualCreditPopupTrackingInfo
    ) : ManualCreditPopupTrackingEvent(
        screenName = screenName,
        eventName = "RAF_TryAgainClick",
        eventAction = "TryAgainClick",
        eventLabel = getEventLabel(manualCreditPopupTrackingInfo.screen),
        manualCreditPopupTrackingInfo = manualCreditPopupTrackingInfo
    )  {
        override val extras: Map<String, Any>
            get() = mapOf(
                "manual_reward" to getManualReward(manualCreditPopupTrackingInfo.screen)
            )
    }

    companion object {

        /**
         * Appends a fixed "|true" to the reward string, so FailureScreen yields
         * "ManualRewardFail|true" and LoadingScreen yields just "|true".
         */
        private fun getEventLabel(screen: AnalyticsScreen): String = getManualReward(screen) + "|" + "true"

        /**
         * This when is used as an expression with no else branch, so it must cover every
         * AnalyticsScreen. A newly added screen won't compile until it is given a string here.
         * LoadingScreen maps to an empty string, which leaves manual_reward empty.
         */
        private fun getManualReward(screen: AnalyticsScreen): String {
            return when (screen) {
                AnalyticsScreen.ClaimedScreen -> "ManualRewardClaimed"
                AnalyticsScreen.AlreadyClaimedScreen -> "ManualRewardAlreadyClaimed"
                AnalyticsScreen.FailureScreen -> "ManualRewardFail"
                AnalyticsScreen.LoadingScreen -> ""
            }
        }
    }
}
