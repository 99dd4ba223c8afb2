/*
 * Sends the tracking opt-in and opt-out events and forwards every ScreenNameTracker member to the
 * wrapped screenTracker by delegation.
 */
package com.zendemex.tracking

import com.zendemex.tracking.firebase.FirebaseTracker

class DataTrackingTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics
) : ScreenNameTracker by screenTracker {

    /**
     * Sends the tracking opt-in event
     */
    fun sendDataTrackingOptIn() {
        val event = AnalyticsEvent("Opt out tracking", "optOutTracking").apply {
            addGtmParams(
                gaEventAction = "optInSuccessful",
                gaEventLabel = "gaEventTrigger"
            )
        }
        // Passing FirebaseTracker::class limits delivery to that tracker. The two events share
        // screen and event name and differ only in event_action.
        hfAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Sends the tracking opt-out event
     */
    fun sendDataTrackingOptOut() {
        val event = AnalyticsEvent("Opt out tracking", "optOutTracking").apply {
            addGtmParams(
                gaEventAction = "optOutSuccessful",
                gaEventLabel = "gaEventTrigger"
            )
        }
        hfAnalytics.send(event, FirebaseTracker::class)
    }
}
