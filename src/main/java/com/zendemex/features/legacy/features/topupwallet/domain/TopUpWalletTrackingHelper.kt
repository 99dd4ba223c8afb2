/*
 * Sends analytics events for the top-up banner: shown, top-up clicked and dismissed. Each public
 * sender pairs one event name with one action and a fixed label, then passes them to sendEvent.
 * sendEvent builds an event tagged with the current screen name and sends it to the Firebase
 * tracker.
 */
package com.zendemex.features.legacy.features.topupwallet.domain

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

class TopUpWalletTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics
) {

    /**
     * Read from the provider on every event, so each event carries the screen name current at send
     * time, not the one at construction.
     */
    private val screenName: String
        get() = screenNameProvider.screenName

    fun sendTopUpBannerDisplayedEvent(weekId: String) {
        sendEvent(EVENT_TOP_UP_DISPLAY, ACTION_BANNER_DISPLAY, "Customer sees top up display", weekId)
    }

    fun sendTopUpButtonClickedEvent(weekId: String) =
        sendEvent(EVENT_TOP_UP_CLICK, ACTION_CLICK_TOP_UP, "Customer clicks top up", weekId)

    fun sendCloseButtonClickedEvent(weekId: String) =
        sendEvent(EVENT_TOP_UP_DISMISS, ACTION_CLICK_DISMISS, "Customer clicks x", weekId)

    fun sendEvent(eventName: String, eventAction: String, eventLabel: String, weekId: String) {
        // eventName is used both as the event's own name and as the event and event_name
        // parameters, while event_category is the same for every event.
        AnalyticsEvent(screenName = screenName, eventName = eventName).withGa4(Tribe.PAYMENTS) {
            addParameters(
                hashMapOf(
                    "event" to eventName,
                    "event_name" to eventName,
                    "event_category" to "TopUpWalletSmokeTest",
                    "event_action" to eventAction,
                    "event_label" to eventLabel,
                    "hf_week" to weekId
                )
            )

            // Sending happens inside the withGa4 block, after the parameters are added, passing
            // this, the receiver the block runs on, and targeting only the Firebase tracker.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * Event names and actions stay private, so callers can send these three banner events only
     * through the named senders or by supplying their own strings to sendEvent.
     */
    companion object {
        private const val EVENT_TOP_UP_DISPLAY = "SelectMeals_TopUpDisplay"
        private const val EVENT_TOP_UP_CLICK = "SelectMeals_TopUpClick"
        private const val EVENT_TOP_UP_DISMISS = "SelectMeals_TopUpDismiss"

        private const val ACTION_BANNER_DISPLAY = "TopUpBannerDisplay"
        private const val ACTION_CLICK_TOP_UP = "TopUpBannerClickTopUp"
        private const val ACTION_CLICK_DISMISS = "TopUpBannerClickDismiss"
    }
}
