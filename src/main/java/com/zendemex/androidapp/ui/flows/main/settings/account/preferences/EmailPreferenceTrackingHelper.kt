/*
 * Builds and sends analytics events for the email preferences page. Each method creates an
 * AnalyticsEvent in the communication preferences category with empty second and third fields,
 * adds GTM parameters pairing the given action with enable or disable, and sends it through
 * HFAnalytics with FirebaseTracker as the tracker class.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account.preferences

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

/**
 * Helps track events that happens on the email preferences page
 */
class EmailPreferenceTrackingHelper {

    /**
     * The presenter passes the toggle name as eventAction, so the toggle's direction shows only in
     * the fixed enable or disable parameter.
     */
    fun sendEmailSubscriptionEvent(eventAction: String) {
        val eventData = AnalyticsEvent(CATEGORY_COMM_PREFS, "", "")
            .apply { addGtmParams(eventAction, ACTION_ENABLE) }
        HFAnalytics.send(eventData, FirebaseTracker::class)
    }

    fun sendEmailUnSubscriptionEvent(eventAction: String) {
        val eventData = AnalyticsEvent(CATEGORY_COMM_PREFS, "", "")
            .apply { addGtmParams(eventAction, ACTION_DISABLE) }
        HFAnalytics.send(eventData, FirebaseTracker::class)
    }

    companion object {
        private const val CATEGORY_COMM_PREFS = "Communication Preferences"
        private const val ACTION_ENABLE = "enable"
        private const val ACTION_DISABLE = "disable"
    }
}
