/*
 * Sends one impression analytics event for a card, tagged with the given screen name, to the
 * Firebase tracker only.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.inbox

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

/**
 * The three overridden properties satisfy ScreenNameTracker; sendImpressionEvent itself reads none
 * of them.
 */
class InboxTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    fun sendImpressionEvent(screenName: String) {
        val event = AnalyticsEvent(screenName, "brazeCard")
        // GTM parameters are added before sending so they travel with the event.
        event.addGtmParams("impression", "", "brazeCard")
        HFAnalytics.send(event, FirebaseTracker::class)
    }
}
