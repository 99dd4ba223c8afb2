/*
 * Sends one analytics event that classifies a user as a prospect. It reads the active and inactive
 * subscription counts from TrackingDataCollector, attaches them under the current screen name as
 * GA4 parameters for the conversions tribe, and sends the event to the Firebase tracker.
 */
package com.zendemex.auth

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.TrackingDataCollector
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

class AuthTrackingHelper(
    private val hfAnalytics: HFAnalytics,
    private val screenNameProvider: ScreenNameProvider,
    private val trackingDataCollector: TrackingDataCollector
) {

    private fun getScreenName() = screenNameProvider.screenName

    fun sendProspectClassificationTrackingEvent() {
        // A count above zero is true, so 0 gives false and 1 or more gives true.
        val hasActiveSubscription = trackingDataCollector.activeSubscriptionsCount > 0
        val hasInactiveSubscription = trackingDataCollector.inactiveSubscriptionsCount > 0
        val event = AnalyticsEvent(getScreenName(), PROSPECT_CLASSIFICATION)
        // For example, one active subscription and none inactive gives "has_active_subscription:
        // true | has_inactive_subscription: false".
        val label =
            "${HAS_ACTIVE_SUBSCRIPTION}: $hasActiveSubscription | ${HAS_INACTIVE_SUBSCRIPTION}: $hasInactiveSubscription"
        event.withGa4(Tribe.CONVERSIONS) {
            // The two flags are sent both inside the label text and as separate boolean
            // parameters.
            addParameters(
                hashMapOf(
                    "event" to PROSPECT_CLASSIFICATION,
                    "event_category" to "prospectClassification",
                    "event_action" to "prospectClassificationLoad",
                    "event_label" to label,
                    HAS_ACTIVE_SUBSCRIPTION to hasActiveSubscription,
                    HAS_INACTIVE_SUBSCRIPTION to hasInactiveSubscription
                )
            )
        }
        // FirebaseTracker::class is passed to send to name which tracker gets the event.
        hfAnalytics.send(event, FirebaseTracker::class)
    }

    companion object {
        private const val PROSPECT_CLASSIFICATION = "Login_ProspectClassificationEvent"
        private const val HAS_ACTIVE_SUBSCRIPTION = "has_active_subscription"
        private const val HAS_INACTIVE_SUBSCRIPTION = "has_inactive_subscription"
    }
}
