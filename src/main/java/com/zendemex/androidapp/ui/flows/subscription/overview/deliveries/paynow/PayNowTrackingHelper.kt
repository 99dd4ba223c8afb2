/*
 * Sends one analytics event when the pay-now banner button is tapped. It labels the event with the
 * current screen name from ScreenNameTracker, built from the shared screen storage, app version
 * and advertising ID providers, and hands it to HFAnalytics for the Firebase tracker.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paynow

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class PayNowTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val appVersionProvider: TrackingAppVersionProvider,
    override val advertisingIdProvider: AdvertisingIdProvider,
) : ScreenNameTracker {

    fun sendPayNowClickedEvent() {
        // The event is created with an empty second argument and then filled in through
        // addGtmParams with the click text, an empty string, the banner identifier and false.
        val analyticsEvent = AnalyticsEvent(screenName, "").apply {
            addGtmParams(
                "Pay now button clicked",
                "",
                "payNowBanner",
                false,
            )
        }
        // Passing FirebaseTracker::class names the tracker class this event is sent with.
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
    }
}
