/*
 * Sends seasonal-box analytics events through HFAnalytics, always passing FirebaseTracker::class
 * along with each event. Every public method builds an AnalyticsEvent labelled "Seasonal Box",
 * attaches fixed text and the product family handle through addGtmParams, and sends it straight
 * away. No state is kept between calls, so the methods can be called in any order.
 */
package com.zendemex.features.food.seasonal.legacy

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

/**
 * Kotlin class delegation forwards every ScreenNameTracker call to screenTracker, so this helper
 * can also stand in wherever a screen tracker is expected.
 */
class SeasonalTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics,
) : ScreenNameTracker by screenTracker {
    /**
     * Only this event uses the landing-page category constant; the other three senders name the
     * "product description page" category as a literal.
     */
    fun sendTellMeMoreEvent(productFamilyHandle: String) {
        hfAnalytics.send(
            AnalyticsEvent(EVENT_CATEGORY, SEASONAL_BOX_LABEL_NAME)
                .addGtmParams(
                    "Tell Me More",
                    productFamilyHandle,
                ),
            FirebaseTracker::class,
        )
    }

    fun sendFAQEvent(selectedProductFamilyHandle: String) {
        hfAnalytics.send(
            AnalyticsEvent("product description page", SEASONAL_BOX_LABEL_NAME)
                .addGtmParams(
                    "See FAQ",
                    selectedProductFamilyHandle,
                ),
            FirebaseTracker::class,
        )
    }

    fun sendGetItNowEvent(productFamilyHandle: String) {
        hfAnalytics.send(
            AnalyticsEvent("product description page", SEASONAL_BOX_LABEL_NAME)
                .addGtmParams("Get it now", productFamilyHandle),
            FirebaseTracker::class,
        )
    }

    fun sendOrderMyFeastEvent(
        productFamilyHandle: String,
        productSku: String,
        finalPrice: String,
    ) {
        // The three values are joined by pipes into one label, so handle "box", SKU "S1" and price
        // "49.99" give "box|S1|49.99".
        val eventData = "$productFamilyHandle|$productSku|$finalPrice"
        hfAnalytics.send(
            AnalyticsEvent("product description page", SEASONAL_BOX_LABEL_NAME)
                .addGtmParams("Purchase Details Confirmation", eventData),
            FirebaseTracker::class,
        )
    }

    /**
     * These constants are private, so callers cannot change the category or label.
     */
    companion object {
        private const val EVENT_CATEGORY = "seasonal landing page"
        private const val SEASONAL_BOX_LABEL_NAME = "Seasonal Box"
    }
}
