/*
 * Turns an analytics event reported by a web page into a mobile AnalyticsEvent and hands it to
 * HFAnalytics, addressed to the Firebase tracker. The event carries the screen name from
 * ScreenNameTracker, and the page's category, action, label and non-interaction flag become
 * parameters under fixed keys.
 */
package com.zendemex.androidapp.ui.flows.web

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.firebase.FirebaseTracker

class WebTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    fun forwardWebTrackingToMobile(
        category: String,
        action: String,
        label: String,
        nonInteraction: Boolean
    ) {
        val event = AnalyticsEvent(screenName, "")
        // Every forwarded web event gets the same fixed "event" value, so only the event_*
        // parameters tell one web event from another.
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_action", action)
        event.addParameter("event_label", label)
        event.addParameter("event_category", category)
        event.addParameter("gaEventNonInteraction", nonInteraction)
        HFAnalytics.send(event, FirebaseTracker::class)
    }
}
