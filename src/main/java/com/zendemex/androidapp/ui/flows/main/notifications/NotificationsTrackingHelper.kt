/*
 * Builds and sends the analytics events for the new customer activation flow in the notifications
 * area. Each public method creates an AnalyticsEvent under the screen name supplied by
 * ScreenNameTracker. It adds the same fixed event and event_category values plus a method-specific
 * action, label and non-interaction flag, then passes the event to HFAnalytics with
 * FirebaseTracker as the only target. The constructor properties only satisfy ScreenNameTracker's
 * abstract members, and no other state is kept, so the methods can be called in any order.
 */
package com.zendemex.androidapp.ui.flows.main.notifications

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.firebase.FirebaseTracker

class NotificationsTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    /**
     * The label joins subscription id, delivery count and state with pipes, e.g. "sub1|3|active".
     * The event is flagged as non-interaction because it records the bell being shown, not a tap.
     */
    fun sendNotificationBellDisplayedEvent(subscriptionId: String, totalDeliveries: Int, state: String) {
        val event = AnalyticsEvent(screenName, "ncafBellDisplay").apply {
            addParameter("event_action", "messageCentreIconDisplay")
            addParameter("event_label", "$subscriptionId|$totalDeliveries|$state")
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "newCustomerActivationFlow")
            addParameter("gaEventNonInteraction", true)
        }
        // Passing the FirebaseTracker class routes the event to that tracker only.
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * Uses the same pipe-separated label as the display event, but is flagged as an interaction
     * because it records a user tap.
     */
    fun sendNotificationBellClickEvent(subscriptionId: String, totalDeliveries: Int, state: String) {
        val event = AnalyticsEvent(screenName, "ncafBellClick").apply {
            addParameter("event_action", "messageCentreIconClick")
            addParameter("event_label", "$subscriptionId|$totalDeliveries|$state")
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "newCustomerActivationFlow")
            addParameter("gaEventNonInteraction", false)
        }
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * The caller's already-joined name list gets a platform prefix, so "welcome,offer" becomes
     * "android - welcome,offer". Nothing is split or escaped here.
     */
    fun sendMessageCentreDisplayEvent(notificationNameList: String) {
        val label = "android - $notificationNameList"
        val event = AnalyticsEvent(screenName, "ncafMessageCentreDisplay").apply {
            addParameter("event_action", "messageCentreVisible")
            addParameter("event_label", label)
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "newCustomerActivationFlow")
            addParameter("gaEventNonInteraction", true)
        }
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * The tab name goes into the label unchanged, and the event counts as an interaction because
     * the toggle is user-driven.
     */
    fun sendNotificationsTabChangeEvent(tab: String) {
        val event = AnalyticsEvent(screenName, "ncafToggleChange").apply {
            addParameter("event_action", "messageCentreToggleChange")
            addParameter("event_label", tab)
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "newCustomerActivationFlow")
            addParameter("gaEventNonInteraction", false)
        }
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendMessageNotificationClickEvent(subscriptionId: String, messageName: String, isHighPriority: Boolean) {
        // The priority flag is reduced to "high" or "low", giving labels such as
        // "sub1|Welcome|high".
        val label = if (isHighPriority) "high" else "low"
        val event = AnalyticsEvent(screenName, "ncafNotificationClick").apply {
            addParameter("event_action", "messageClick")
            addParameter("event_label", "$subscriptionId|$messageName|$label")
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "newCustomerActivationFlow")
            addParameter("gaEventNonInteraction", false)
        }
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    /**
     * The date arrives as an already formatted string and is joined as "subscriptionId|date". The
     * event is non-interaction because it records an error being shown.
     */
    fun sendErrorMessageDisplayEvent(subscriptionId: String, date: String) {
        val event = AnalyticsEvent(screenName, "ncafErrorMessageDisplay").apply {
            addParameter("event_action", "errorDisplay")
            addParameter("event_label", "$subscriptionId|$date")
            addParameter("event", "gaEventTrigger")
            addParameter("event_category", "newCustomerActivationFlow")
            addParameter("gaEventNonInteraction", true)
        }
        HFAnalytics.send(event, FirebaseTracker::class)
    }
}
