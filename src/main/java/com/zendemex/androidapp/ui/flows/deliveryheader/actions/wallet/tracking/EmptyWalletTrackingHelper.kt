/*
 * Builds click analytics events for an empty-wallet flow and sends them to the Firebase tracker
 * through HFAnalytics. Each public method creates an AnalyticsEvent under the current screen name,
 * with its own event name, action and label and a non-interaction flag of false. It then hands the
 * event to sendEvent, which adds the shared category, brand, tribe, empty element ID and the
 * caller's week value before sending. No state is kept between calls.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.tracking

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.firebase.FirebaseTracker

class EmptyWalletTrackingHelper(
    private val screenNameProvider: ScreenNameProvider
) {

    /**
     * Because this is a getter, the provider is asked again for every event, so the name is
     * whichever screen is current when the click is tracked.
     */
    private val screenName: String
        get() = screenNameProvider.getScreenName()

    fun sendEntryPointClickEvent(hfWeek: String) {
        val event = AnalyticsEvent(screenName, "ManageWeek_Button_Click").apply {
            addParameter("gaEventNonInteraction", false)
            addParameter("event_action", "emptyWalletClick")
            // The label is sent as an empty string rather than left out.
            addParameter("event_label", "")
        }
        sendEvent(event, hfWeek)
    }

    fun sendBottomSheetCloseClickEvent(hfWeek: String) {
        val event = AnalyticsEvent(screenName, "ManageWeek_Popup_Close").apply {
            addParameter("gaEventNonInteraction", false)
            addParameter("event_action", "emptyWalletPopupClose")
            addParameter("event_label", "closeButton")
        }
        sendEvent(event, hfWeek)
    }

    fun sendBottomSheetCTAClickEvent(hfWeek: String) {
        // The event name is the plain "ManageWeek_Popup_Click" and is sent as written.
        val event = AnalyticsEvent(screenName, "ManageWeek_Popup_Click").apply {
            addParameter("gaEventNonInteraction", false)
            addParameter("event_action", "emptyWalletPopupClick")
            addParameter("event_label", "nextStep")
        }
        sendEvent(event, hfWeek)
    }

    /**
     * The two warning-dialog CTA methods differ in action as well as label: variation 1 sends
     * emptyWalletPopupClick with notify, and variation 2 sends emptyWalletClick with
     * goToHelloFriends.
     */
    fun sendWarningDialogCTAVariation1ClickEvent(hfWeek: String) {
        val event = AnalyticsEvent(screenName, "ManageWeek_Button_Click").apply {
            addParameter("gaEventNonInteraction", false)
            addParameter("event_action", "emptyWalletPopupClick")
            addParameter("event_label", "notify")
        }
        sendEvent(event, hfWeek)
    }

    fun sendWarningDialogCTAVariation2ClickEvent(hfWeek: String) {
        val event = AnalyticsEvent(screenName, "ManageWeek_Button_Click").apply {
            addParameter("gaEventNonInteraction", false)
            addParameter("event_action", "emptyWalletClick")
            addParameter("event_label", "goToHelloFriends")
        }
        sendEvent(event, hfWeek)
    }

    fun sendWarningDialogCloseClickEvent(hfWeek: String) {
        val event = AnalyticsEvent(screenName, "ManageWeek_Button_Click").apply {
            addParameter("gaEventNonInteraction", false)
            addParameter("event_action", "emptyWalletClick")
            addParameter("event_label", "dismiss")
        }
        sendEvent(event, hfWeek)
    }

    /**
     * Adds the parameters every event shares after the caller's own and sends only to
     * FirebaseTracker. hfWeek is passed through unchanged, so an empty week from the presenter is
     * sent as empty.
     */
    private fun sendEvent(event: AnalyticsEvent, hfWeek: String) {
        event.apply {
            addParameter("event_category", "manageWeek")
            addParameter("event", "gaEventTrigger")
            addParameter("brand", "ZendeMex")
            addParameter("tribe", "WAC")
            addParameter("elementID", "")
            addParameter("hfWeek", hfWeek)
        }
        HFAnalytics.send(event, FirebaseTracker::class)
    }
}
