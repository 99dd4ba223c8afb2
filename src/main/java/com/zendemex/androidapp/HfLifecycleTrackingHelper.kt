/*
 * Sends app open and close analytics events, building a separate AnalyticsEvent per tracker class
 * and handing each to HFAnalytics.send with that class. Opening reaches Firebase, Adjust and
 * Optimizely; closing only Firebase and Adjust.
 */
package com.zendemex.androidapp

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.optimizely.OptimizelyTracker

class HfLifecycleTrackingHelper(private val hfAnalytics: HFAnalytics) {

    fun trackOpenAppEvent() {
        // Only the Firebase event gets GTM params, applied before sending.
        val openAppEvent = AnalyticsEvent("", "start", "")
            .apply { addGtmParams("open app", "", "start") }
        hfAnalytics.send(openAppEvent, FirebaseTracker::class)

        val adjustEvent = AnalyticsEvent("", "start", "9v36g1")
        hfAnalytics.send(adjustEvent, AdjustTracker::class)

        val optimizelyEvent = AnalyticsEvent("", "App Start", "App Start")
        hfAnalytics.send(optimizelyEvent, OptimizelyTracker::class)
    }

    fun trackCloseAppEvent() {
        // Close adds no Optimizely event and calls addGtmParams with two arguments.
        val closeAppEvent = AnalyticsEvent("", "finish", "")
            .apply { addGtmParams("close app", "") }
        hfAnalytics.send(closeAppEvent, FirebaseTracker::class)

        val adjustEvent = AnalyticsEvent("", "finish", "u651fs")
        hfAnalytics.send(adjustEvent, AdjustTracker::class)
    }
}
