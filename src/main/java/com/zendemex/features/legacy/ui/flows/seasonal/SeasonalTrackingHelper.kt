/*
 * Sends analytics events for the seasonal box screens to Firebase only. Each method builds an
 * AnalyticsEvent from a page name and "Seasonal Box", adds GTM params made of an action label and
 * a value, and passes the event to HFAnalytics with FirebaseTracker as the target. The methods
 * hold no state, so they can be called in any order.
 */
package com.zendemex.features.legacy.ui.flows.seasonal

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import javax.inject.Inject

/**
 * Every ScreenNameTracker call is delegated to the injected screenTracker, so this class adds only
 * the event-sending methods.
 */
class SeasonalTrackingHelper @Inject constructor(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics
) : ScreenNameTracker by screenTracker {

    fun sendTellMeMoreEvent(productFamilyHandle: String) {
        hfAnalytics.send(
            AnalyticsEvent(
                "seasonal landing page",
                "Seasonal Box"
            ).apply {
                addGtmParams(
                    "Tell Me More",
                    productFamilyHandle
                )
            },
            FirebaseTracker::class
        )
    }

    /**
     * Uses the product description page, while sendTellMeMoreEvent reports the seasonal landing
     * page.
     */
    fun sendFAQEvent(selectedProductFamilyHandle: String) {
        hfAnalytics.send(
            AnalyticsEvent(
                "product description page",
                "Seasonal Box"
            ).apply {
                addGtmParams(
                    "See FAQ",
                    selectedProductFamilyHandle
                )
            },
            FirebaseTracker::class
        )
    }

    fun sendGetItNowEvent(productFamilyHandle: String) {
        hfAnalytics.send(
            AnalyticsEvent(
                "product description page",
                "Seasonal Box"
            ).apply {
                addGtmParams(
                    "Get it now",
                    productFamilyHandle
                )
            },
            FirebaseTracker::class
        )
    }

    /**
     * The three values are joined with '|' into one param value, e.g. handle "h", sku "s" and
     * price "9.99" give "h|s|9.99".
     */
    fun sendOrderMyFeastEvent(productFamilyHandle: String, productSku: String, finalPrice: String) {
        val event = AnalyticsEvent(
            "product description page",
            "Seasonal Box"
        )
        event.addGtmParams(
            "Purchase Details Confirmation",
            "$productFamilyHandle|$productSku|$finalPrice"
        )
        hfAnalytics.send(
            event,
            FirebaseTracker::class
        )
    }
}
