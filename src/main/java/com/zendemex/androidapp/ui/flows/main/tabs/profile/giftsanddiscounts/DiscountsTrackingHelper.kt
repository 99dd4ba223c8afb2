/*
 * Builds and sends the analytics events for the three coupon steps: entering a code, choosing a
 * subscription for it, and submitting the replacement. Each event carries the screen name from
 * ScreenNameTracker, the same event and category parameters, and the coupon code as its label, and
 * goes to both the Firebase and Adjust trackers.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker

class DiscountsTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    /**
     * Called once per non-blank apply click, before the backend has checked the code.
     */
    fun sendEnterCodeEvent(couponCode: String) {
        val analyticsEvent = AnalyticsEvent(screenName, "").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("event_action", "enterCode")
            addParameter("event_category", "accountSettings")
            addParameter("event_label", couponCode)
        }
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class, AdjustTracker::class)
    }

    /**
     * Sent whenever a subscription is set for the code, whether the user picked it or it was the
     * only eligible one.
     */
    fun sendEnterCodeSelectSubscriptionEvent(couponCode: String) {
        val analyticsEvent = AnalyticsEvent(screenName, "").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("event_action", "enterCodeSelectSubscription")
            addParameter("event_category", "accountSettings")
            addParameter("event_label", couponCode)
        }
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class, AdjustTracker::class)
    }

    /**
     * Only this event also records which subscription the code was applied to.
     */
    fun sendSubmitCodeEvent(couponCode: String, subscriptionId: String) {
        val analyticsEvent = AnalyticsEvent(screenName, "").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("event_action", "submitCode")
            addParameter("event_category", "accountSettings")
            addParameter("event_label", couponCode)
            addParameter("subscriptionID", subscriptionId)
        }
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class, AdjustTracker::class)
    }
}
