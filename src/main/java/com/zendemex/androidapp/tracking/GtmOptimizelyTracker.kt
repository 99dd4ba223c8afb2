/*
 * Reports each experiment allocation passed to intercept to analytics as a single event, sent only
 * to the Firebase tracker. The event carries the current screen, the customer, the shop country
 * and the first subscription. Customer and country are dagger.Lazy values, so they are only
 * resolved when an allocation is reported, not when the tracker is built.
 */
package com.zendemex.androidapp.tracking

import com.zendemex.libs.optimizely.ExperimentsAllocationInterceptor
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingDataCollector
import com.zendemex.tracking.firebase.FirebaseTracker
import dagger.Lazy

class GtmOptimizelyTracker(
    private val customerId: dagger.Lazy<String>,
    private val countryCode: dagger.Lazy<String>,
    private val trackingDataCollector: TrackingDataCollector,
    private val sharedScreenStorage: SharedScreenStorage,
    private val hfAnalytics: HFAnalytics,
) : ExperimentsAllocationInterceptor {
    /**
     * Subscription and screen are read at call time, so the event reflects state at allocation.
     * For example, experiment "exp" with variation "b" is sent as event_action "exp" and
     * event_label "b".
     */
    override fun intercept(experimentKey: String, variationKey: String) {
        val subscriptionID = trackingDataCollector.firstSubscriptionId
        val trackingScreen = sharedScreenStorage.currentActiveScreenName

        hfAnalytics.send(
            AnalyticsEvent(trackingScreen, "").apply {
                addParameter("event", "gaEventTrigger")
                addParameter("event_category", "Optimizely")
                addParameter("event_action", experimentKey)
                addParameter("event_label", variationKey)
                // Following the usual GA convention, the event is flagged non-interaction so the
                // allocation does not count as user activity.
                addParameter("gaEventNonInteraction", true)
                addParameter("customerID", customerId.get())
                addParameter("shopCountryCode", countryCode.get())
                addParameter("subscriptionID", subscriptionID)
            },
            FirebaseTracker::class,
        )
    }

    companion object
}
