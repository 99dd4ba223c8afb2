/*
 * Builds and sends the analytics event for when the app review prompt is shown, routing it only to
 * the Firebase tracker.
 */
package com.zendemex.appreview

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

class AppReviewTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics,
) {

    fun sendShowAppReviewDialogEvent(entryPoint: EntryPoint) {
        // The screen name is read from the provider on each call, so it is whichever screen is
        // current when the prompt appears.
        val event = AnalyticsEvent(screenName = screenNameProvider.screenName, eventName = "Reviews_PromptDisplayed")
        // The GA4 parameters are added inside the withGa4 block under Tribe.CONVERSIONS.
        event.withGa4(Tribe.CONVERSIONS) {
            addParameters(
                hashMapOf(
                    "event" to "Reviews_PromptDisplayed",
                    "event_category" to "requestAppStoreReview",
                    "event_action" to "promptReview",
                    "event_label" to entryPoint.key,
                    "entry_point" to entryPoint.key,
                ),
            )
        }

        hfAnalytics.send(event, FirebaseTracker::class)
    }

    companion object

    /**
     * The key is sent twice, as both event_label and entry_point. For example, Two sends
     * "menuSelection" in both.
     */
    internal enum class EntryPoint(val key: String) {
        One("savedAddOn"), Two("menuSelection"), Three("everythingWentWell")
    }
}
