/*
 * Reports the two steps of the onboarding notification opt-in as analytics events on the Push
 * Preprompt screen: the app's own pre-prompt and the system permission prompt. Each method builds
 * an AnalyticsEvent, attaches GA4 data for the conversions tribe, adds a fixed onboarding
 * parameter set and sends it with FirebaseTracker::class as the target. The two methods differ
 * only in their event names and event_action.
 */
package com.zendemex.features.notificationoptin.domain

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class NotificationOptInTrackingHelper(
    private val hfAnalytics: HFAnalytics,
) {

    /**
     * The action is copied unchanged into both user_action and event_label, so an action of
     * "accept" yields "accept" in both.
     */
    fun sendPrePromptEvent(action: String) {
        AnalyticsEvent(
            screenName = "Push Preprompt",
            eventName = "Onboarding_PlansNotificationPrompt",
        ).withGa4(tribe = Tribe.CONVERSIONS) {
            addParameters(
                hashMapOf<String, Any>(
                    "event" to "Onboarding_PlansNotificationPrompt",
                    "user_action" to action,
                    "event_category" to "onboarding",
                    "event_action" to "plansNotificationPrompt",
                    "event_label" to action,
                ),
            )
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendNativePromptEvent(action: String) {
        AnalyticsEvent(
            screenName = "Push Preprompt",
            eventName = "Onboarding_NativeNotificationPrompt",
        ).withGa4(tribe = Tribe.CONVERSIONS) {
            addParameters(
                hashMapOf<String, Any>(
                    "event" to "Onboarding_NativeNotificationPrompt",
                    "user_action" to action,
                    "event_category" to "onboarding",
                    "event_action" to "nativeNotificationPrompt",
                    "event_label" to action,
                ),
            )
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    companion object
}
