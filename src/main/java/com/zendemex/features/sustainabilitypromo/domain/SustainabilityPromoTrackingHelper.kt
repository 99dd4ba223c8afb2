/*
 * Sends the analytics event for a sustainability promo click. The helper delegates screen-name
 * tracking to the injected ScreenNameTracker and reuses its screen name when the caller passes
 * none. Each click builds one event with GA4 parameters for the conversions tribe and sends it
 * only to the Firebase tracker.
 */
package com.zendemex.features.sustainabilitypromo.domain

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class SustainabilityPromoTrackingHelper constructor(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics
) : ScreenNameTracker by screenTracker {

    fun sendOnSustainabilityPromoClickedEvent(
        title: String,
        name: String? = null
    ) {
        // A null, empty or whitespace-only name falls back to the tracker's current screen name;
        // for example, name " " reports screenTracker.screenName.
        val currentName = name.takeUnless {
            it.isNullOrBlank()
        } ?: screenTracker.screenName
        AnalyticsEvent(
            screenName = currentName,
            eventName = "Signup_PromoClick"
        ).withGa4(
            tribe = Tribe.CONVERSIONS
        ) {
            // The title fills both event_label and banner_info.
            addParameters(
                hashMapOf(
                    "event" to "Signup_PromoClick",
                    "event_action" to "click",
                    "event_label" to title,
                    "event_category" to "banner",
                    "banner_info" to title
                )
            )
            hfAnalytics.send(event = this, tracker = FirebaseTracker::class)
        }
    }
}
