/*
 * Builds and sends analytics events for the new-user early check-in reminders: bottom sheet,
 * collapsed snackbar, pill and reschedule-or-skip tooltip. Each public method picks an event name,
 * an action and a view or tooltip type, then goes through sendEvent or sendTooltipEvent. Those
 * create an event for the delegated screenName and fill it through addCommonParameters, which is
 * the one place shared fields are added. Every event is sent to FirebaseTracker only, from inside
 * its withGa4 block once its parameters are set.
 */
package com.zendemex.features.legacy.features.checkin.early.domain

import com.zendemex.features.legacy.features.checkin.early.domain.model.EarlyCheckInTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class EarlyCheckInTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics,
) : ScreenNameTracker by screenTracker {

    fun sendBottomSheetShownAutomaticallyEvent(info: EarlyCheckInTrackingInfo) {
        sendDisplayEvent(info, VIEW_TYPE_BOTTOM_SHEET)
    }

    fun sendSnackbarShownEvent(info: EarlyCheckInTrackingInfo) {
        sendDisplayEvent(info, VIEW_TYPE_SNACKBAR)
    }

    fun sendPillShownEvent(info: EarlyCheckInTrackingInfo) {
        sendDisplayEvent(info, VIEW_TYPE_PILL)
    }

    fun sendBottomSheetCtaClickEvent(info: EarlyCheckInTrackingInfo) {
        sendClickEvent(info, VIEW_TYPE_BOTTOM_SHEET)
    }

    fun sendPillClickEvent(info: EarlyCheckInTrackingInfo) {
        sendClickEvent(info, VIEW_TYPE_PILL)
    }

    fun sendBottomSheetCloseEvent(info: EarlyCheckInTrackingInfo, closeType: CloseType) {
        // Maps each close type to its label; the down-arrow icon is reported as "close-button".
        val closeTypeMessage = when (closeType) {
            CloseType.OVERLAY -> "overlay"
            CloseType.BACK_BUTTON -> "back-button"
            CloseType.ARROW_DOWN_ICON -> "close-button"
        }

        // Unlike sendEvent, the label joins the info and close type, so it reads "<info>|overlay"
        // for an overlay close.
        AnalyticsEvent(screenName, "NewUserCheckin_Close").withGa4(Tribe.WAC) {
            addCommonParameters(
                event = this,
                eventName = "NewUserCheckin_Close",
                action = "Close|CutOffReminder",
                label = "$info|$closeTypeMessage",
                info = info,
            )
            addParameter("view_type", VIEW_TYPE_BOTTOM_SHEET)
            addParameter("close_type", closeTypeMessage)
            // Sending is the last step of the block so all parameters added above are included.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendPillCloseEvent(trackingInfo: EarlyCheckInTrackingInfo) {
        sendEvent("NewUserCheckin_Close", trackingInfo, "Close|PillReminder", VIEW_TYPE_PILL)
    }

    fun sendBottomSheetOpenEvent(info: EarlyCheckInTrackingInfo) {
        sendEvent("NewUserCheckin_Open", info, "Open|CutOffReminder", VIEW_TYPE_BOTTOM_SHEET)
    }

    fun sendTooltipShownEvent(info: EarlyCheckInTrackingInfo) {
        sendTooltipEvent(
            eventName = "NewUserCheckin_ToolTipDisplay",
            action = "Display|Tooltip|rescheduleOrSkip",
            info = info,
        )
    }

    fun sendTooltipClickEvent(info: EarlyCheckInTrackingInfo) {
        sendTooltipEvent(
            eventName = "NewUserCheckin_ToolTipClick",
            action = "Click|Tooltip|rescheduleOrSkip",
            info = info,
        )
    }

    private fun sendDisplayEvent(info: EarlyCheckInTrackingInfo, viewType: String) {
        sendEvent("NewUserCheckin_Display", info, "Display|$viewType", viewType)
    }

    private fun sendClickEvent(info: EarlyCheckInTrackingInfo, viewType: String) {
        sendEvent("NewUserCheckin_Click", info, "Click|$viewType", viewType)
    }

    /**
     * Common path for display, click, open and pill-close events: an event named name on the
     * current screen, labelled info.toString(), tagged with viewType. For example,
     * sendPillClickEvent gives "NewUserCheckin_Click" with action "Click|PillReminder" and
     * view_type "PillReminder".
     */
    private fun sendEvent(
        name: String,
        info: EarlyCheckInTrackingInfo,
        action: String,
        viewType: String,
    ) {
        AnalyticsEvent(screenName, name).withGa4(Tribe.WAC) {
            addCommonParameters(this, eventName, action, info.toString(), info)
            addParameter("view_type", viewType)
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * Same shape as sendEvent, but it adds a fixed tooltip_type in place of view_type.
     */
    private fun sendTooltipEvent(eventName: String,
                                 action: String,
                                 info: EarlyCheckInTrackingInfo) {
        AnalyticsEvent(screenName, eventName).withGa4(Tribe.WAC) {
            addCommonParameters(
                event = this,
                eventName = eventName,
                action = action,
                label = info.toString(),
                info = info,
            )
            addParameter("tooltip_type", "rescheduleOrSkip")
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * Shared fields for every event. The same name goes into both event and event_name, and the
     * week, delivery state and days to cutoff are taken from info.
     */
    private fun addCommonParameters(
        event: AnalyticsEvent,
        eventName: String,
        action: String,
        label: String,
        info: EarlyCheckInTrackingInfo,
    ) {
        event.addParameter("event", eventName)
        event.addParameter("event_name", eventName)
        event.addParameter("event_category", "NewUserCheckIn")
        event.addParameter("event_action", action)
        event.addParameter("event_label", label)
        event.addParameter("hf_week", info.week)
        event.addParameter("pre_or_post_delivery", info.wasAlreadyDeliveredAsString())
        event.addParameter("days_to_cutoff", info.daysToCutOff)
    }

    /**
     * Which control dismissed the bottom sheet; sendBottomSheetCloseEvent maps each value to its
     * close_type label.
     */
    enum class CloseType {
        OVERLAY, BACK_BUTTON, ARROW_DOWN_ICON
    }

    /**
     * View-type strings are used both as the view_type parameter and as the suffix of the action.
     * For example, the snackbar yields "Display|CutOffReminderCollapsed".
     */
    companion object {
        private const val VIEW_TYPE_PILL = "PillReminder"
        private const val VIEW_TYPE_BOTTOM_SHEET = "CutOffReminder"
        private const val VIEW_TYPE_SNACKBAR = "CutOffReminderCollapsed"
    }
}
