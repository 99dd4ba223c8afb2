/*
 * Sends the analytics for the shop landing screen, always under the screen name held in
 * SCREEN_NAME. Screen opens go to the screen tracker and promo clicks go to the sustainability
 * promo helper. The view and plans events are built as AnalyticsEvent objects with GA4 parameters
 * under the conversions tribe, then sent through HFAnalytics to either the Firebase or the Adjust
 * tracker. The helper keeps no state of its own, so its methods can be called in any order.
 */
package com.zendemex.features.shoplanding.domain

import com.zendemex.domain.sustainabilitypromo.SustainabilityPromoTrackingHelper
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.adjust.AdjustEventTokens
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class ShopLandingTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics,
    private val sustainabilityPromoTrackingHelper: SustainabilityPromoTrackingHelper,
    private val adjustEventTokens: AdjustEventTokens,
) {

    fun sendOpenScreenEvent() {
        screenTracker.sendOpenScreenEvent(SCREEN_NAME)
    }

    fun sendScreenViewEvent() {
        val event = AnalyticsEvent(SCREEN_NAME, "Signup_ViewProspectHome")
        event.withGa4(Tribe.CONVERSIONS) {
            addParameters(
                hashMapOf(
                    "event" to "Signup_ViewProspectHome",
                    "event_action" to "view",
                    "event_label" to "prospect_home",
                    "event_category" to "page",
                )
            )
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendOnSustainabilityPromoClickedEvent(title: String) {
        val appScreenName = SCREEN_NAME
        // Delegates so that promo clicks are reported in the shared promo format, tagged with this
        // screen's name.
        sustainabilityPromoTrackingHelper.sendOnSustainabilityPromoClickedEvent(title, appScreenName)
    }

    fun sendOpenPlansEvent() {
        val event = AnalyticsEvent(SCREEN_NAME, "openPlans")
        event.withGa4(Tribe.CONVERSIONS) {
            addParameters(
                hashMapOf(
                    "event" to "openPlans",
                    "event_action" to "ourPlans",
                    "event_label" to "",
                    "event_category" to "ourPlans",
                )
            )
            // This event goes only to FirebaseTracker; the Adjust report of opening plans is the
            // separate sendAdjustOpenPlansEvent.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendAdjustOpenPlansEvent() {
        val eventName = "adjust_openplans"
        // Looks up the Adjust token by event name; a missing key gives null, which toString turns
        // into the text "null".
        val value = adjustEventTokens.tokens[eventName]
        AnalyticsEvent(SCREEN_NAME, eventName, value.toString())
            .withGa4(Tribe.CONVERSIONS) {
                addParameters(hashMapOf("event" to eventName))
                // Routed only to AdjustTracker, unlike the other AnalyticsEvent sends here, which
                // use FirebaseTracker.
                hfAnalytics.send(this, AdjustTracker::class)
            }
    }

    companion object {
        private const val SCREEN_NAME = "Prospect Home"
    }
}
