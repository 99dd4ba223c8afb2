/*
 * Sends analytics events for the ultimate-unpause flow. Each public method picks a fixed action
 * constant and a view-or-click flag, and may extend the label. All of them go through sendEvent,
 * which builds an AnalyticsEvent for the current screen name, attaches the action, label and the
 * shared category, and sends it to FirebaseTracker only.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class UltimateUnpauseTrackingHelper(
    private val screenNameProvider: ScreenNameProvider
) {

    /**
     * Read from the provider on every access, so each event carries the screen name current at
     * send time, not the one at construction.
     */
    private val screenName: String
        get() = screenNameProvider.screenName

    fun sendUltimateUnpauseSeenFromHomeEvent(label: String) {
        sendEvent(
            isViewEvent = true,
            label = label,
            action = VIEWED_UNSKIP
        )
    }

    fun sendSelectUltimateUnpauseDeliveryEvent(label: String) {
        sendEvent(
            isViewEvent = false,
            label = label,
            action = SELECT_DELIVERY_TO_UNSKIP
        )
    }

    fun sendMessageWasSeenOnMyMenuEvent(label: String) {
        sendEvent(
            isViewEvent = true,
            label = label,
            action = VIEWED_MESSAGE
        )
    }

    fun sendAvailableSlotsButtonClickedEvent(label: String) {
        sendEvent(
            isViewEvent = false,
            label = label,
            action = AVAILABLE_SLOTS
        )
    }

    /**
     * The position is appended to the label after a pipe, so label "menu" and position 3 are sent
     * as "menu|3".
     */
    fun sendBackButtonClickedEvent(label: String, position: Int) {
        sendEvent(
            isViewEvent = false,
            label = "$label|$position",
            action = BACK
        )
    }

    /**
     * Uses the same label-and-position format as the back button event, with the dismiss-outside
     * action.
     */
    fun sendOutsideDialogClickedEvent(label: String, position: Int) {
        sendEvent(
            isViewEvent = false,
            label = "$label|$position",
            action = DISMISS_OUTSIDE
        )
    }

    fun sendOrderNowButtonClickedEvent(label: String) {
        sendEvent(
            isViewEvent = false,
            label = label,
            action = UNSKIP_ACTION
        )
    }

    /**
     * The label is built from the week, not passed in: a week id "W1" with subscription id "S9"
     * gives "W1|S9".
     */
    fun sendUnpauseSubmitEvent(weekId: WeekId) {
        sendEvent(
            isViewEvent = false,
            label = "${weekId.id}|${weekId.subscriptionId}",
            action = WEEKLY_MENU
        )
    }

    fun sendSuccessMessageSeenEvent(label: String) {
        sendEvent(
            isViewEvent = true,
            label = label,
            action = SUCCESS_MESSAGE
        )
    }

    fun sendGotItButtonClickedEvent(label: String) {
        sendEvent(
            isViewEvent = false,
            label = label,
            action = GOT_IT
        )
    }

    fun sendDismissSuccessMessageOutsideEvent(label: String) {
        sendEvent(
            isViewEvent = false,
            label = label,
            action = DISMISS_OUTSIDE_SUCCESS_MESSAGE
        )
    }

    /**
     * Sent with isViewEvent set to true even though it is triggered by a click; the hide-menu
     * event below does the same.
     */
    fun sendSeeThisWeeksMenuClickEvent(label: String) {
        sendEvent(
            isViewEvent = true,
            label = label,
            action = SHOW_MENU_ACTION
        )
    }

    fun sendHideMenuClickEvent(label: String) {
        sendEvent(
            isViewEvent = true,
            label = label,
            action = HIDE_MENU_ACTION
        )
    }

    /**
     * isViewEvent is passed through to addGtmParams together with the action, label and the
     * CATEGORY constant, which is shared by every event in this class.
     */
    private fun sendEvent(
        isViewEvent: Boolean,
        label: String,
        action: String
    ) {
        // The tracker class argument sends the event only to FirebaseTracker.
        HFAnalytics.send(
            AnalyticsEvent(screenName, "").apply {
                addGtmParams(
                    action,
                    label,
                    CATEGORY,
                    isViewEvent
                )
            },
            FirebaseTracker::class
        )
    }

    companion object {
        private const val CATEGORY = "ultimateUnpause"
        private const val VIEWED_UNSKIP = "viewedUnskip"
        private const val SELECT_DELIVERY_TO_UNSKIP = "clickUnskip"
        private const val VIEWED_MESSAGE = "viewedMessage"
        private const val AVAILABLE_SLOTS = "availableSlots"
        private const val UNSKIP_ACTION = "unskip"
        /**
         * Some actions contain a pipe, so the success-message actions are sent as one combined
         * string such as "successMessage|gotIt".
         */
        private const val GOT_IT = "successMessage|gotIt"
        private const val DISMISS_OUTSIDE_SUCCESS_MESSAGE = "successMessage|dismiss-outside"
        private const val WEEKLY_MENU = "weeklyMenu"
        private const val SUCCESS_MESSAGE = "successMessage"
        private const val BACK = "back"
        private const val DISMISS_OUTSIDE = "dismiss-outside"
        private const val SHOW_MENU_ACTION = "showMenu"
        private const val HIDE_MENU_ACTION = "hideMenu"
    }
}
