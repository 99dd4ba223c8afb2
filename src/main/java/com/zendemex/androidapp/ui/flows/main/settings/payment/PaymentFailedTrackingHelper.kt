/*
 * Builds one "failedPayment" analytics event per call, carrying the customer's box count, the week
 * string and the prompt label, and sends it through the Firebase tracker.
 */
package com.zendemex.androidapp.ui.flows.main.settings.payment

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.addGtmParams

class PaymentFailedTrackingHelper {

    fun sendPaymentFailedPrompt(label: String, hfWeek: String, numberOfBoxes: Int) {
        val analyticsEvent = AnalyticsEvent(
            screenName = "",
            eventName = "failedPayment"
        )
        analyticsEvent.addParameter("customerNumberOfBoxes", numberOfBoxes)
        analyticsEvent.addParameter("hfWeek", hfWeek)
        // The label names the prompt action; PaymentFailedFeature passes "popup", "update" or
        // "dismiss".
        analyticsEvent.addGtmParams("prompt", label)
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
    }
}
