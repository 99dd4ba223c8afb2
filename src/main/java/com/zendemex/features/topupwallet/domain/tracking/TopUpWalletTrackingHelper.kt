/*
 * Sends analytics events for the top-up drawer: when it is shown, when a choice is selected and
 * when its call to action is used. Each public method fills an EventParams and hands it to
 * sendEvent. sendEvent builds an AnalyticsEvent for the current screen, tags it for GA4 under the
 * payments tribe, attaches a parameter map and sends it to the Firebase tracker.
 */
package com.zendemex.features.topupwallet.domain.tracking

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class TopUpWalletTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics
) {
    /**
     * Read from the provider on every access, so each event carries the screen name current at
     * send time.
     */
    private val screenName: String
        get() = screenNameProvider.screenName

    fun sendTopUpDrawerDisplayedEvent(weekId: String) =
        sendEvent(
            EventParams(
                eventName = "SelectMeals_TopUpDrawerDisplay",
                eventAction = "TopUpDrawerDisplay",
                eventLabel = "Customer sees top up drawer",
                weekId = weekId
            )
        )

    /**
     * The label brackets both values, so pricing "a" and discount "b" give "[a][b]". The CTA event
     * below uses the same format.
     */
    fun sendTopUpDrawerSelectChoiceEvent(weekId: String, pricing: String, discount: String) =
        sendEvent(
            EventParams(
                eventName = "SelectMeals_TopUpDrawerSelectChoice",
                eventAction = "TopUpDrawerSelectChoice",
                eventLabel = "[$pricing][$discount]",
                weekId = weekId
            )
        )

    fun sendTopUpDrawerCtaEvent(weekId: String, pricing: String, discount: String) =
        sendEvent(
            EventParams(
                eventName = "SelectMeals_TopUpDrawerCTA",
                eventAction = "TopUpDrawerCTA",
                eventLabel = "[$pricing][$discount]",
                weekId = weekId
            )
        )

    private fun sendEvent(params: EventParams) {
        // Inside this block the receiver is the new event. The unqualified eventName therefore
        // resolves to the event's own property, not to params.
        AnalyticsEvent(screenName, params.eventName).withGa4(Tribe.PAYMENTS) {
            // The category is fixed for all three events, and only action, label and week come
            // from params.
            addParameters(
                hashMapOf(
                    "event_name" to eventName,
                    "hf_week" to params.weekId,
                    "event" to eventName,
                    "event_category" to "TopUpWalletSmokeTest",
                    "event_action" to params.eventAction,
                    "event_label" to params.eventLabel
                )
            )
            // Sending happens after addParameters, so the map is included, and the event goes only
            // to FirebaseTracker.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    companion object {}

    /**
     * Carries the per-event values that sendEvent copies into the parameter map.
     */
    data class EventParams(
            val eventName: String,
            val eventAction: String,
            val eventLabel: String,
            val weekId: String
    )
}
