/*
 * Builds one pay-now button analytics event and sends it to the Firebase tracker. The event's
 * screen name comes from the delegated ScreenNameTracker, so it reports whatever screen the
 * injected tracker holds.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paynow

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.firebase.FirebaseTracker

class PayNowTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics
) : ScreenNameTracker by screenTracker {

    fun sendPayNowClickedEvent() {
        // The second constructor argument is left empty; the event's action and category come from
        // addGtmParams below.
        val payNowClickedEvent = AnalyticsEvent(
            screenName,
            ""
        )
        payNowClickedEvent.addGtmParams(
            "Pay now button clicked",
            "",
            "payNowBanner",
            false
        )
        hfAnalytics.send(payNowClickedEvent, FirebaseTracker::class)
    }
}
