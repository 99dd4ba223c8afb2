/*
 * Turns each drawer tracking event into an analytics event and sends it through the shared
 * analytics facade to exactly one tracker, chosen by the event's name.
 */
package com.zendemex.feature.food.customizationdrawer.ui.analytics.processor

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.AnalyticsTracker
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import com.zendemex.tracking.firebase.FirebaseTracker
import kotlin.reflect.KClass

class CustomizationDrawerTrackingEventProcessor(private val hfAnalytics: HFAnalytics) : TrackingEventProcessor {

    override fun track(trackingEvent: TrackingEvent) {
        // The analytics event is built first because the tracker choice depends on its event name,
        // not on the type of the tracking event.
        val event = trackingEvent.createAnalyticsEvent()
        val trackers = getTrackers(event)

        // The spread passes the one-element array as varargs to send.
        hfAnalytics.send(event, *trackers)
    }

    // The choose-recipes event goes to Adjust only, every other event to Firebase.
    private fun getTrackers(event: AnalyticsEvent): Array<KClass<out AnalyticsTracker>> =
        when (event.eventName) {
            "adjust_chooserecipes" -> arrayOf(AdjustTracker::class)
            else -> arrayOf(FirebaseTracker::class)
        }
}
