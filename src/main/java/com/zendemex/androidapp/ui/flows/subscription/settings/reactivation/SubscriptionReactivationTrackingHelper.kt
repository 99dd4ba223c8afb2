/*
 * Builds the reactivation flow's analytics events and sends each one to chosen trackers through
 * HFAnalytics. The first two methods send one event object to Adjust first, then add GTM
 * parameters to that same object and send it to Firebase, so the Adjust send happens before those
 * parameters are added. The success method also sends a separate Braze event. The blocked-delivery
 * method sends to Firebase only. The constructor values exist only to satisfy the
 * ScreenNameTracker properties.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.appboy.BrazeTracker
import com.zendemex.tracking.firebase.FirebaseTracker

class SubscriptionReactivationTrackingHelper(override val sharedScreenStorage: SharedScreenStorage, override val advertisingIdProvider: AdvertisingIdProvider, override val appVersionProvider: TrackingAppVersionProvider) : ScreenNameTracker {
    /**
     * Records entering the reactivation screen, tagged with the subscription id, and uses
     * "Entered" with the given label for the GTM parameters.
     */
    fun sendEnteredReactivationEvent(screenName: String, label: String, subscriptionId: String) {
        val analyticsEvent = AnalyticsEvent(screenName, "EnteredReactivation", "gt5bwq").apply {
            addParameter("subscriptionID", subscriptionId)
        }
        HFAnalytics.send(analyticsEvent, AdjustTracker::class)
        analyticsEvent.addGtmParams("Entered", label)
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
    }

    fun sendReactivationSuccessEvent(screenName: String, label: String, subscriptionId: String) {
        val analyticsEvent = AnalyticsEvent(screenName, "ReactivateSubscription", "gt5bwq").apply {
            addParameter("subscriptionID", subscriptionId)
        }
        HFAnalytics.send(analyticsEvent, AdjustTracker::class)
        // Unlike the entered event, this adds a third GTM argument, "Reactivation", alongside the
        // action and label.
        analyticsEvent.addGtmParams("ReactivateSubscription", label, "Reactivation")
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class)

        // A separate event with its own name and no third constructor argument, sent only to
        // Braze.
        val eventBraze = AnalyticsEvent(screenName, "confirmReactivation").apply {
            addParameter("subscriptionID", subscriptionId)
        }
        HFAnalytics.send(eventBraze, BrazeTracker::class)
    }

    fun sendDeliveryDelayedEvent(screenName: String, subscriptionId: String, customerId: String, zipCode: String) {
        val analyticsEvent = AnalyticsEvent(screenName, "ReactivationBlocked").apply {
            // The three ids are joined with " | ". For example, customer "c1", subscription "s9"
            // and zip "10115" give "c1 | s9 | 10115".
            val label = "$customerId | $subscriptionId | $zipCode"
            addParameter("event", "gaEventTrigger")
            addParameter("event_action", "Delivery is not available | Page or banner")
            addParameter("event_category", "Reactivation")
            addParameter("event_label", label)
            // All GA fields are set as plain parameters here instead of through addGtmParams, and
            // the event goes to Firebase alone.
            addParameter("gaEventNonInteraction", false)
        }
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
    }

}
