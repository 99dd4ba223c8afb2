/*
 * Builds one analytics event per active experiment or feature, carrying the experiment and
 * variation keys plus customer, country and first subscription ids, and hands it to HFAnalytics
 * for the Firebase tracker. The current screen and subscription id are read on each call, so the
 * event reflects state at send time.
 */
package com.zendemex.androidapp.appinitializer

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingDataCollector
import com.zendemex.tracking.firebase.FirebaseTracker
import dagger.Lazy

/**
 * This class is intended to send events to Optimizelys extension for active Experiments or Features.
 */

class GtmOptimizelyTracker(
    private val customerId: Lazy<String>,
    private val countryCode: Lazy<String>,
    private val trackingDataCollector: TrackingDataCollector,
    private val sharedScreenStorage: SharedScreenStorage
) {

    /**
    * This function provides a way to track Optimizelys active experiments or features.
    * **/
    fun sendEventForActiveExperimentOrFeature(experimentKey: String, variationKey: String) {
        val subscriptionId = trackingDataCollector.getFirstSubscriptionId()
        val activeScreen = sharedScreenStorage.getCurrentActiveScreenName()

        val params = AnalyticsEvent(activeScreen, "").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "Optimizely")
            addParameter("event_action", experimentKey)
            addParameter("event_label", variationKey)
            addParameter("gaEventNonInteraction", true)
            // customerId and countryCode are Lazy, so get() resolves them here on each send rather
            // than when the tracker is constructed.
            addParameter("customerID", customerId.get())
            addParameter("shopCountryCode", countryCode.get())
            addParameter("subscriptionID", subscriptionId)
        }

        // Passing FirebaseTracker::class targets this event at that tracker type.
        HFAnalytics.send(params, FirebaseTracker::class)
    }

    companion object
}
