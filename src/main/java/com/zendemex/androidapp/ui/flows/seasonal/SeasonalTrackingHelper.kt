/*
 * Builds analytics events for the seasonal box screens and sends each one only to the Firebase
 * tracker. Every public method creates an AnalyticsEvent from two fixed labels, attaches GTM
 * parameters made of an action label and product details, and calls HFAnalytics.send with
 * FirebaseTracker as the target. The overridden properties exist to satisfy ScreenNameTracker, and
 * none of them is read in this class.
 */
package com.zendemex.androidapp.ui.flows.seasonal

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class SeasonalTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    /**
     * This is the only event built with the landing-page label. The FAQ, get-it-now and order
     * events all use the product description page label.
     */
    fun sendTellMeMoreEvent(productFamilyHandle: String) {
        val firebaseEvent = AnalyticsEvent(
            "seasonal landing page",
            "Seasonal Box"
        ).apply {
            addGtmParams("Tell Me More", productFamilyHandle)
        }
        HFAnalytics.send(firebaseEvent, FirebaseTracker::class)
    }

    fun sendFAQEvent(selectedProductFamilyHandle: String) {
        val firebaseEvent = AnalyticsEvent(
            "product description page",
            "Seasonal Box"
        ).apply {
            addGtmParams("See FAQ", selectedProductFamilyHandle)
        }
        HFAnalytics.send(firebaseEvent, FirebaseTracker::class)
    }

    fun sendGetItNowEvent(productFamilyHandle: String) {
        val firebaseEvent = AnalyticsEvent(
            "product description page",
            "Seasonal Box"
        ).apply {
            addGtmParams("Get it now", productFamilyHandle)
        }
        HFAnalytics.send(firebaseEvent, FirebaseTracker::class)
    }

    /**
     * All three values go into one GTM parameter joined by "|", so handle H, SKU S and price P
     * become "H|S|P". Any "|" already inside a value would blur those boundaries.
     */
    fun sendOrderMyFeastEvent(productFamilyHandle: String, productSku: String, finalPrice: String) {
        AnalyticsEvent(
            "product description page",
            "Seasonal Box"
        ).apply {
            addGtmParams(
                "Purchase Details Confirmation",
                "$productFamilyHandle|$productSku|$finalPrice"
            )
        }.also {
            // Sends the event built above, the same way as the other methods, just chained with
            // also.
            HFAnalytics.send(it, FirebaseTracker::class)
        }
    }
}
