/*
 * Sends cancellation-funnel analytics events, each built as an AnalyticsEvent and sent only to the
 * Firebase tracker. Most methods share one shape. The GTM event name is the screen name from
 * ScreenNameTracker and the Amplitude name is "cancellationFunnel". A subscriptionID parameter is
 * added, and addGtmParams receives an action plus a label such as "save:<value>". Two methods take
 * their own screenName argument, which shadows the inherited one.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

/**
 * Tracking for the cancellation funnel.
 */
@Suppress("TooManyFunctions")
class CancellationTrackingHelper(
    private val gson: Gson,
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider,
) : ScreenNameTracker {

    /**
     * Parses the JSON object into a map and sets subscriptionID on it, replacing any value the
     * JSON already had. Every entry is sent as a parameter. Unlike the other events, the Amplitude
     * name is left empty here.
     */
    fun sendGTMCancellationEvent(subscriptionId: String, json: String) {
        val map = gson.fromJson<Map<String, Any>>(json, object : TypeToken<Map<String, Any>>() {}.type).toMutableMap()
        map["subscriptionID"] = subscriptionId as Any
        AnalyticsEvent(gtmEventName = screenName, amplitudeEventName = "")
            .apply {
                addParameters(map)
            }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * Uses the action "leaveCancellation" and repeats the subscription id as its label.
     */
    fun sendLeaveCancellationFunnelEvent(subscriptionId: String) {
        AnalyticsEvent(gtmEventName = screenName, amplitudeEventName = "cancellationFunnel")
            .apply {
                addParameter("subscriptionID", subscriptionId)
                addGtmParams("leaveCancellation", subscriptionId)
            }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * The label is the survey reason exactly as given, under the "selectSurveyOption" action.
     */
    fun sendCancellationSurveyOptionSelectedEvent(subscriptionId: String, reason: String) {
        AnalyticsEvent(gtmEventName = screenName, amplitudeEventName = "cancellationFunnel")
            .apply {
                addParameter("subscriptionID", subscriptionId)
                addGtmParams("selectSurveyOption", reason)
            }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * The label is "changedInterval:" plus the interval name; an interval of 2 gives
     * "changedInterval:bi-weekly".
     */
    fun sendCancellationDeliveryIntervalChangedEvent(subscriptionId: String, interval: Int) {
        AnalyticsEvent(gtmEventName = screenName, amplitudeEventName = "cancellationFunnel")
            .apply {
                addParameter("subscriptionID", subscriptionId)
                addGtmParams("deliveryIntervals", "changedInterval:${getDeliveryIntervalName(interval)}")
            }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * Uses the same interval naming as the change event but with the "save:" prefix; an interval
     * of 4 gives "save:monthly".
     */
    fun sendCancellationDeliveryIntervalSavedEvent(subscriptionId: String, interval: Int) {
        AnalyticsEvent(gtmEventName = screenName, amplitudeEventName = "cancellationFunnel")
            .apply {
                addParameter("subscriptionID", subscriptionId)
                addGtmParams("deliveryIntervals", "save:${getDeliveryIntervalName(interval)}")
            }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * The screenName parameter replaces the inherited screen name as the GTM event name, for this
     * event only.
     */
    fun sendCancellationMenuPreferenceChangedEvent(
        screenName: String,
        subscriptionId: String,
        selectedMenuPreference: String,
    ) {
        AnalyticsEvent(gtmEventName = screenName, amplitudeEventName = "cancellationFunnel")
            .apply {
                addParameter("subscriptionID", subscriptionId)
                addGtmParams("mealPreferences", "changePreset:$selectedMenuPreference")
            }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * Unlike the change event above, this one uses the inherited screen name.
     */
    fun sendCancellationMenuPreferenceSavedEvent(subscriptionId: String, selectedMenuPreference: String) {
        AnalyticsEvent(gtmEventName = screenName, amplitudeEventName = "cancellationFunnel")
            .apply {
                addParameter("subscriptionID", subscriptionId)
                addGtmParams("mealPreferences", "save:$selectedMenuPreference")
            }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * The label carries the SKU after "save:" under the "boxSize" action.
     */
    fun sendCancellationSaveChangeBoxSizeEvent(subscriptionId: String, sku: String) {
        AnalyticsEvent(gtmEventName = screenName, amplitudeEventName = "cancellationFunnel")
            .apply {
                addParameter("subscriptionID", subscriptionId)
                addGtmParams("boxSize", "save:$sku")
            }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * Uses the action "cancelSubscription" with the reason as its label.
     */
    fun sendSubscriptionCancelledEvent(subscriptionId: String, reason: String) {
        AnalyticsEvent(gtmEventName = screenName, amplitudeEventName = "cancellationFunnel")
            .apply {
                addParameter("subscriptionID", subscriptionId)
                addGtmParams("cancelSubscription", reason)
            }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * The label is the fixed "skip", so only the subscription id varies between calls.
     */
    fun sendCancellationFeedbackSkipEvent(subscriptionId: String) {
        AnalyticsEvent(gtmEventName = screenName, amplitudeEventName = "cancellationFunnel")
            .apply {
                addParameter("subscriptionID", subscriptionId)
                addGtmParams("feedback", "skip")
            }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    /**
     * Like the menu-preference change event, this takes its own screenName. A null reason is
     * rendered by the string template as "send:null".
     */
    fun sendCancellationFeedbackSentEvent(screenName: String, subscriptionId: String, reason: String?) {
        AnalyticsEvent(gtmEventName = screenName, amplitudeEventName = "cancellationFunnel")
            .apply {
                addParameter("subscriptionID", subscriptionId)
                addGtmParams("feedback", "send:$reason")
            }.let { HFAnalytics.send(it, FirebaseTracker::class) }
    }

    // region helpers
    private fun getDeliveryIntervalName(interval: Int): String =
        when (interval) {
            // Only 1, 2 and 4 have names; any other interval, such as 3 or 0, is labelled "other".
            1 -> "weekly"
            2 -> "bi-weekly"
            4 -> "monthly"
            else -> "other"
        }
    // endregion
}
