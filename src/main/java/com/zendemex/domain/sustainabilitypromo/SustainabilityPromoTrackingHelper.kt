package com.zendemex.domain.sustainabilitypromo

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

/**
 * Helper class for tracking Sustainability promo events.
 */
class SustainabilityPromoTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics
) : ScreenNameTracker by screenTracker {

    /**
     * The action and category are fixed for every promo click; only the label and banner info
     * vary, both taken from the title.
     */
    companion object {
        private const val EVENT_NAME = "Signup_PromoClick"
        private const val DEFAULT_EVENT_ACTION = "click"
        private const val DEFAULT_EVENT_CATEGORY = "banner"
    }

    /**
     * Invoke when any promo is clicked.
     *
     * @param title this is the title of the promo clicked.
     * @param screenName This screen name parameter is optional it can be null or empty.
     * If screenName is not provided the default screen tracker is used.
     */
    fun sendOnSustainabilityPromoClickedEvent(title: String, screenName: String? = null) {
        // A null, empty or whitespace-only screen name falls back to the screen name of the
        // delegated tracker at the moment of the click.
        val finalScreenName = screenName?.takeIf { it.isNotBlank() } ?: screenTracker.screenName
        AnalyticsEvent(finalScreenName, EVENT_NAME).withGa4(Tribe.CONVERSIONS) {
            addParameters(
                hashMapOf(
                    "event" to EVENT_NAME,
                    "event_action" to DEFAULT_EVENT_ACTION,
                    "event_label" to title,
                    "event_category" to DEFAULT_EVENT_CATEGORY,
                    "banner_info" to title
                )
            )
            // Sent inside the GA4 block, so the parameters added above are already attached, and
            // it goes only to the Firebase tracker.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }
}
