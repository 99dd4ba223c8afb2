/*
 * Turns one payment failed prompt into an analytics event carrying the box count, the week and a
 * GTM prompt label, and sends it through HFAnalytics.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.payment

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class PaymentFailedTrackingHelper(private val hfAnalytics: HFAnalytics) {

    fun sendPaymentFailedPrompt(label: String, hfWeek: String, customerBoxNumber: Int) {
        // The first argument is left empty; the event is identified by failedPayment.
        val event = AnalyticsEvent("", EVENT_ID_FAILED_PAYMENT)
        event.addParameter(EVENT_PARAM_CUSTOMER_NUMBER_OF_BOXES, customerBoxNumber)
        event.addParameter(EVENT_PARAM_HF_WEEK, hfWeek)
        event.addGtmParams(GTM_EVENT_PROMPT, label)
        // FirebaseTracker is passed as the tracker class, so the event goes only to that tracker.
        hfAnalytics.send(event, FirebaseTracker::class)
    }

    companion object {
        private const val EVENT_ID_FAILED_PAYMENT = "failedPayment"
        private const val EVENT_PARAM_CUSTOMER_NUMBER_OF_BOXES = "customerNumberOfBoxes"
        private const val EVENT_PARAM_HF_WEEK = "hfWeek"
        private const val GTM_EVENT_PROMPT = "prompt"
    }
}
