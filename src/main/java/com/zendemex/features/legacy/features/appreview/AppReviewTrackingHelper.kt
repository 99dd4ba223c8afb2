/*
 * Builds a Reviews_PromptDisplayed analytics event for the current screen, attaches GA4 parameters
 * under the conversions tribe and sends it to the Firebase tracker, tagged with where the review
 * prompt came from.
 */
package com.zendemex.features.legacy.features.appreview

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

class AppReviewTrackingHelper(private val screenNameProvider: ScreenNameProvider, private val hfAnalytics: HFAnalytics) {
    fun sendShowAppReviewDialogEvent(entryPoint: EntryPoint) {
        val event = AnalyticsEvent(screenNameProvider.screenName, "Reviews_PromptDisplayed")
        event.withGa4(
            tribe = Tribe.CONVERSIONS
        ) {
            // The entry point key is sent twice, as both event_label and entry_point.
            addParameters(
                hashMapOf(
                    "event" to "Reviews_PromptDisplayed",
                    "event_category" to "requestAppStoreReview",
                    "event_action" to "promptReview",
                    "event_label" to entryPoint.key,
                    "entry_point" to entryPoint.key
                )
            )
        }
        // Names FirebaseTracker as the tracker class for this send.
        hfAnalytics.send(event, FirebaseTracker::class)
    }

    enum class EntryPoint(val key: String) {
        One("savedAddOn"),
        Two("menuSelection"),
        Three("everythingWentWell")
    }
}
