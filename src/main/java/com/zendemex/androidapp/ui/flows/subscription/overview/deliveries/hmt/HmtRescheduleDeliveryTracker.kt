/*
 * Sends analytics events for the delivery reschedule warning flow to the Firebase tracker. Each
 * public method maps one user step to an action constant and passes it, with a label, to
 * sendGAEvent. sendGAEvent builds one event with a fixed category, trigger and interaction flag.
 * The screen name is read from screenNameProvider each time an event is sent.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.hmt

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.firebase.FirebaseTracker

class HmtRescheduleDeliveryTracker(private val screenNameProvider: ScreenNameProvider) {

    /**
     * Called on every send, so a changed screen name shows up in the next event.
     */
    private fun getScreenName(): String {
        return screenNameProvider.getScreenName()
    }

    /**
     * Uses a fixed label; the other senders take their label from the caller.
     */
    fun sendWarningBannerOnHomeClickedEvent() {
        sendGAEvent(EVENT_CLICK, "1001|topBanner")
    }

    fun sendWarningIconAppearedOnWeeklyNavEvent(label: String) {
        sendGAEvent(EVENT_APPEARS, label)
    }

    fun sendWarnedWeekClickedEvent(label: String) {
        sendGAEvent(EVENT_CLICK_ON_WEEK, label)
    }

    fun sendPickAnotherDayEvent(label: String) {
        sendGAEvent(EVENT_PICK_ANOTHER_DAY, label)
    }

    fun sendAcceptNewDeliveryDateEvent(label: String) {
        sendGAEvent(EVENT_ACCEPT_NEW_DAY, label)
    }

    fun sendGoBackEvent(eventLabel: String) {
        sendGAEvent(EVENT_GO_BACK, eventLabel)
    }

    fun sendConfirmEvent(label: String) {
        sendGAEvent(EVENT_CONFIRM, label)
    }

    /**
     * The event name and event_category both use the category constant, and gaEventNonInteraction
     * is always false, so every event counts as an interaction.
     */
    private fun sendGAEvent(eventAction: String, eventLabel: String) {
        AnalyticsEvent(screenName = getScreenName(), eventName = EVENT_CATEGORY_NAME).apply {
            addParameter(TRACKER_PARAM_EVENT_CATEGORY, EVENT_CATEGORY_NAME)
            addParameter(TRACKER_PARAM_EVENT, TRACKER_PARAM_EVENT_VALUE)
            addParameter(TRACKER_PARAM_NON_INTERACTION, false)
            addParameter(TRACKER_PARAM_EVENT_ACTION, eventAction)
            addParameter(TRACKER_PARAM_EVENT_LABEL, eventLabel)
        }.also {
            HFAnalytics.send(it, FirebaseTracker::class)
        }
    }

    companion object {
        private const val EVENT_CATEGORY_NAME = "hmtGenericPrompt"

        private const val TRACKER_PARAM_EVENT = "event"
        private const val TRACKER_PARAM_EVENT_CATEGORY = "event_category"
        private const val TRACKER_PARAM_NON_INTERACTION = "gaEventNonInteraction"
        private const val TRACKER_PARAM_EVENT_ACTION = "event_action"
        private const val TRACKER_PARAM_EVENT_LABEL = "event_label"
        /**
         * Sent as the value of the event parameter.
         */
        private const val TRACKER_PARAM_EVENT_VALUE = "gaEventTrigger"

        private const val EVENT_APPEARS = "appears"
        private const val EVENT_CLICK_ON_WEEK = "clickOnWeek"
        private const val EVENT_PICK_ANOTHER_DAY = "pickAnotherDay"
        private const val EVENT_ACCEPT_NEW_DAY = "acceptNewDay"
        private const val EVENT_GO_BACK = "goBack"
        private const val EVENT_CONFIRM = "confirm"
        /**
         * Banner clicks use this action, not the week click action.
         */
        private const val EVENT_CLICK = "topBannerClick"
    }
}
