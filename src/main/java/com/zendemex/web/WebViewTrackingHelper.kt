/*
 * Turns web-view tracking actions and page-load failures into analytics events and sends them
 * through hfAnalytics to the Firebase tracker. Screen names come from screenTracker, which also
 * answers every ScreenNameTracker call made on this helper through delegation.
 */
package com.zendemex.web

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class WebViewTrackingHelper(
    private val hfAnalytics: HFAnalytics,
    private val screenTracker: ScreenNameTracker
) : ScreenNameTracker by screenTracker {

    fun sendTrackAction(webViewAction: WebViewAction.Track, voucher: String? = null) {
        val event = AnalyticsEvent(screenTracker.screenName, "")
        event.addParameters(webViewAction.params)
        // Copies event_name into event; if event_name is missing or not a String, event is empty.
        // For example, params {event_name=addToCart} give event=addToCart.
        event.parameters["event"] = event.parameters["event_name"] as? String ?: ""
        voucher?.let { event.addParameter("voucher", it) }
        // Only GA-sourced actions are sent. For any other trackingSource the event is built and
        // then dropped.
        when (webViewAction.trackingSource) {
            WebViewAction.WebTrackingSource.GA -> {
                hfAnalytics.send(event, FirebaseTracker::class)
            }
            else -> Unit
        }
    }

    fun sendUrlFailureEvent(failingUrl: String, eventCategory: String) {
        AnalyticsEvent(screenTracker.screenName, "").withGa4(Tribe.PAYMENTS) {
            addParameter("event_action", "webviewFailedToLoad")
            addParameter("event_type", "Payments")
            addParameter("event_category", eventCategory)
            // The failing URL goes in as the label, so it can be told apart from other load
            // failures in the same category.
            addParameter("event_label", failingUrl)
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendPayDeeplinkEvent() {
        AnalyticsEvent("Order History", "Landing_PaymentSmsError").withGa4(Tribe.PAYMENTS) {
            // event and event_name both take the same eventName value.
            addParameter("event", eventName)
            addParameter("event_action", "SmsPaymentErrorClick")
            addParameter("event_type", "Payments")
            addParameter("event_category", "Landing_PaymentSms")
            addParameter("event_label", "Customer clicks on SMS")
            addParameter("event_name", eventName)
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    companion object
}
