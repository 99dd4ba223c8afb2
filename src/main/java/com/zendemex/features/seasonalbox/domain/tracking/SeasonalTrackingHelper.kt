/*
 * Sends the seasonal landing page's Tell Me More analytics event through HFAnalytics, passing
 * FirebaseTracker::class with it, and forwards every ScreenNameTracker member to the injected
 * screenTracker by Kotlin interface delegation.
 */
package com.zendemex.features.seasonalbox.domain.tracking

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class SeasonalTrackingHelper(
    private val hfAnalytics: HFAnalytics,
    private val screenTracker: ScreenNameTracker
) : ScreenNameTracker by screenTracker {

    /**
     * The family handle goes into the GTM parameters beside the fixed Tell Me More label.
     */
    fun sendTellMeMoreEvent(productFamilyHandle: String) {
        hfAnalytics.send(
            AnalyticsEvent(
                screenName = "seasonal landing page",
                eventName = "Seasonal Box"
            ).apply { addGtmParams("Tell Me More", productFamilyHandle) },
            FirebaseTracker::class
        )
    }
}
