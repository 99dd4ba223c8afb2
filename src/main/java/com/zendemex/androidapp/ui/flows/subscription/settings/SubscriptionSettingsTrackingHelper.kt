/*
 * Sends analytics events for the subscription settings flow. Each method builds an AnalyticsEvent
 * from the current screenName and an empty second argument, then adds the fixed event, action and
 * category values plus the subscription id. HFAnalytics sends the event only to the Firebase and
 * Adjust tracker classes. The presenter calls sendStartManageSubscriptionEvent when it opens the
 * native details screen.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker

class SubscriptionSettingsTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    fun sendStartEditDeliveryWindowEvent(subscriptionId: String, currentDeliveryDay: String, currentDeliveryWindowId: String) {
        AnalyticsEvent(screenName, "").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("subscriptionID", subscriptionId)
            // Joins day and window id with a pipe; for example, day "MON" and window "w1" give
            // "MON|w1".
            addParameter("event_label", "$currentDeliveryDay|$currentDeliveryWindowId")
            addParameter("event_action", "startEditDeliveryWindow")
            addParameter("event_category", "addressAndScheduleSettings")
        }.also {
            HFAnalytics.send(it, FirebaseTracker::class, AdjustTracker::class)
        }
    }

    /**
     * Unlike the delivery window event, this one has no label and uses the subscriptionSettings
     * category.
     */
    fun sendStartManageSubscriptionEvent(subscriptionId: String) {
        AnalyticsEvent(screenName, "").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("subscriptionID", subscriptionId)
            addParameter("event_action", "startManageSubscription")
            addParameter("event_category", "subscriptionSettings")
        }.also {
            HFAnalytics.send(it, FirebaseTracker::class, AdjustTracker::class)
        }
    }

    companion object {
    }
}
