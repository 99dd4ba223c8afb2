/*
 * Turns a JSON object string into an analytics event that is sent only to the Firebase tracker.
 * The event is tagged with the subscription id, and its screen name comes from the delegated
 * ScreenNameTracker.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.web.WebViewAction

class CancellationTrackingHelper(
    private val gson: Gson,
    private val hfAnalytics: HFAnalytics,
    private val screenTracker: ScreenNameTracker
) : ScreenNameTracker by screenTracker {

    fun sendGTMCancellationEvent(subscriptionId: String, json: String) {
        val map: MutableMap<String, Any> = gson.fromJson<Map<String, Any>>(
            json,
            object : TypeToken<Map<String, Any>>() {}.type
        ).toMutableMap()
        val eventName = map["event_name"]
        // The event entry copies event_name only when it is a string; a missing or non-string
        // value, such as a number, becomes an empty string.
        map["event"] = if (eventName is String) eventName else ""
        map["subscription_id"] = subscriptionId
        // Keys are renamed for Firebase only after event and subscription_id have been added, so
        // those two are renamed as well.
        val parameters = WebViewAction.mapKeysForFirebase(map)

        val event = AnalyticsEvent(screenName, "")
            .apply {
                addParameters(parameters)
            }

        hfAnalytics.send(event, FirebaseTracker::class)
    }
}
