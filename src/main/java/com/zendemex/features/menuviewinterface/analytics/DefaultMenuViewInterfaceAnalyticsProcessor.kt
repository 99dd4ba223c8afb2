/*
 * Sends menu view tracking events: track asks each event to build its AnalyticsEvent, then passes
 * it to HFAnalytics.send, naming FirebaseTracker::class.
 */
package com.zendemex.features.menuviewinterface.analytics

import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.firebase.FirebaseTracker

internal class DefaultMenuViewInterfaceAnalyticsProcessor(
    private val analytics: HFAnalytics
) : MenuViewInterfaceAnalyticsProcessor {

    override fun track(event: MenuViewInterfaceTrackingEvent) {
        val analyticsEvent = event.createAnalyticsEvent()
        analytics.send(analyticsEvent, FirebaseTracker::class)
    }
}
