/*
 * Sends each tracking event through the Firebase route: it converts the event into an analytics
 * event and hands it to HFAnalytics together with the FirebaseTracker class.
 */
package com.zendemex.tracking.events.processor

import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.firebase.FirebaseTracker

class FirebaseTrackingEventProcessor(
    private val hfAnalytics: HFAnalytics
) : TrackingEventProcessor {

    override fun track(trackingEvent: TrackingEvent) {
        val analyticsEvent = trackingEvent.createAnalyticsEvent()
        hfAnalytics.send(analyticsEvent, FirebaseTracker::class)
    }
}
