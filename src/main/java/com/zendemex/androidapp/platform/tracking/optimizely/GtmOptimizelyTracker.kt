/*
 * Builds one analytics event recording which experiment variation the current user got, and hands
 * it to HFAnalytics with FirebaseTracker as the tracker class. The country, customer id, first
 * subscription id and current screen name are read again on each call, so the event reflects state
 * at send time rather than at construction.
 */
package com.zendemex.androidapp.platform.tracking.optimizely

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.platform.tracking.AnalyticsEvent
import com.zendemex.androidapp.platform.tracking.HFAnalytics
import com.zendemex.androidapp.platform.tracking.SharedScreenStorage
import com.zendemex.androidapp.platform.tracking.TrackingDataCollector
import com.zendemex.androidapp.platform.tracking.firebase.FirebaseTracker
import com.zendemex.data.configuration.ConfigurationRepository

class GtmOptimizelyTracker(
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository,
    private val trackingDataCollector: TrackingDataCollector,
    private val sharedScreenStorage: SharedScreenStorage
) {
    fun sendEventForActiveExperiment(experimentKey: String, variationKey: String) {
        val eventCategory = "Optimizely"

        val country = configurationRepository.country.code
        // Null when no customer is stored; the null is still added as the "customerID" parameter.
        val customerId = customerRepository.readCustomer()?.id
        val subscriptionID = trackingDataCollector.firstSubscriptionId

        // The action passed here is empty; the experiment key and variation key travel as the
        // event action and event label parameters instead.
        val event = AnalyticsEvent(sharedScreenStorage.currentActiveScreenName, "").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", eventCategory)
            addParameter("event_action", experimentKey)
            addParameter("event_label", variationKey)
            addParameter("gaEventNonInteraction", true)
            addParameter("customerID", customerId)
            addParameter("shopCountryCode", country)
            addParameter("subscriptionID", subscriptionID)
        }

        HFAnalytics.send(event, FirebaseTracker::class)
    }
}
