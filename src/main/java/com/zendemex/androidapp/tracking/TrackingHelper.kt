package com.zendemex.androidapp.tracking

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.platform.tracking.AnalyticsEvent
import com.zendemex.androidapp.platform.tracking.HFAnalytics
import com.zendemex.androidapp.platform.tracking.OnEventSentListener
import com.zendemex.androidapp.platform.tracking.SharedScreenStorage
import com.zendemex.androidapp.platform.tracking.adjust.AdjustTracker
import com.zendemex.androidapp.platform.tracking.appboy.BrazeTracker
import com.zendemex.androidapp.platform.tracking.firebase.FirebaseTracker

/**
 * The base interface used to send custom events.
 */
interface TrackingHelper {

    /**
     * Reads whatever screen name the shared storage holds at call time, so the value follows the
     * currently active screen rather than the helper.
     */
    val screenName: String get() = sharedScreenStorage.currentActiveScreenName

    val sharedScreenStorage: SharedScreenStorage

    /**
     * Add or modify the current event to contain constant GTM labels and send it to Firebase.
     *
     * @param gaEventAction - GA event action label
     * @param gaEventLabel - GA event label
     */
    fun sendGTMEvent(event: AnalyticsEvent, gaEventAction: String, gaEventLabel: String, isNonInteractionEvent: Boolean = false) {
        // add GTM constants
        setGTMEvent(event, null, gaEventAction, gaEventLabel, isNonInteractionEvent)
        // Only Firebase receives GTM events; Adjust and Braze never see the GTM parameters added
        // above.
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Add or modify the current event to contain constant GTM labels and send it to Firebase.
     *
     * @param gaEventCategory - GA event category
     * @param gaEventAction - GA event action label
     * @param gaEventLabel - GA event label
     */
    fun sendGTMEvent(
        event: AnalyticsEvent,
        gaEventCategory: String?,
        gaEventAction: String,
        gaEventLabel: String,
        isNonInteractionEvent: Boolean = false
    ) {
        // add GTM constants
        setGTMEvent(event, gaEventCategory, gaEventAction, gaEventLabel, isNonInteractionEvent)
        // Same routing as the overload without a category, which passes a null category so the
        // event name is used.
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Set Event parameters compatible with GTM.
     *
     * @param event            - base event to modify
     * @param gaEventCategory  - GA event category, the event name is used when null
     * @param gaEventAction    - GA event action label
     * @param gaEventLabel     - GA event label
     * @param isNonInteraction - GA non interaction flag
     */
    fun setGTMEvent(event: AnalyticsEvent, gaEventCategory: String?, gaEventAction: String,
                            gaEventLabel: String, isNonInteraction: Boolean = false) {
        // Mutates the given event in place, so calling this twice on one event re-adds the same
        // five keys with the latest values.
        event.apply {
            addParameter("event", "gaEventTrigger")
            addParameter("event_action", gaEventAction)
            // A null category falls back to the event's own name, e.g. an event named "checkout"
            // gets event_category "checkout".
            addParameter("event_category", gaEventCategory ?: this.eventName)
            addParameter("event_label", gaEventLabel)
            // Stored as a Boolean, unlike the other four parameters, which are strings.
            addParameter("gaEventNonInteraction", isNonInteraction)
        }
    }

    /**
     * Method to send the event to all supported trackers.
     *
     * @param event to be sent.
     */
    fun sendEvent(event: AnalyticsEvent, listener: OnEventSentListener? = null) {
        // The listener is forwarded with all three tracker classes; sendAdjustEvent and
        // sendGTMEvent pass no listener.
        HFAnalytics.send(event, listener,
            FirebaseTracker::class,
            AdjustTracker::class,
            BrazeTracker::class)
    }

    /**
     * Method to send the event to Adjust only.
     *
     * @param event to be sent.
     */
    fun sendAdjustEvent(event: AnalyticsEvent) {
        HFAnalytics.send(event, AdjustTracker::class)
    }

    /**
     * Generates a map from a subscription to be used with tracking events.
     *
     * @param subscription to be used to generate the map.
     * @return a map with specific subscription's values.
     */
    fun makeMapFromSubscription(subscription: Subscription): Map<String, String> =
        mutableMapOf("handle" to subscription.product.sku,
            "subscriptionID" to subscription.id,
            "productFamily" to subscription.productType.family.handle)


}
