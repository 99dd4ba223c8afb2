/*
 * Builds three voucher-entry analytics events and sends each one to the Firebase and Adjust
 * trackers through HFAnalytics. Each method creates an AnalyticsEvent and tags it with a Tribe
 * through withGa4. It fills the parameters inside that block and sends the same event object from
 * there. Every ScreenNameTracker call on this class goes to screenTracker.
 */
package com.zendemex.features.giftsanddiscounts.domain.tracking

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.withGa4
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker

/**
 * Implements ScreenNameTracker only by delegating to screenTracker, so this class keeps no screen
 * state of its own.
 */
class DiscountsTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics
) : ScreenNameTracker by screenTracker {

    /**
     * Sent when a code is entered: couponCode appears as both voucher and event_label, and the
     * screen name is always Account Settings.
     */
    fun sendEnterCodeEvent(couponCode: String) {
        AnalyticsEvent(
            screenName = "Account Settings",
            eventName = "Settings_EnterVoucher"
        ).withGa4(Tribe.CONVERSIONS) {
            addParameters(
                hashMapOf(
                    "voucher" to couponCode,
                    "event_label" to couponCode,
                    "event_action" to "enterCode",
                    "event_category" to "accountSettings",
                    "event" to "Settings_EnterVoucher"
                )
            )
            // Called inside the withGa4 block, so the parameters are already set when it runs;
            // this is the AnalyticsEvent receiver.
            hfAnalytics.send(
                this,
                FirebaseTracker::class,
                AdjustTracker::class
            )
        }
    }

    fun sendEnterCodeSelectSubscriptionEvent(couponCode: String, subscriptionId: String) {
        // Unlike the other two events, which use the fixed Account Settings, this one takes its
        // screen name from screenName.
        AnalyticsEvent(
            screenName = screenName,
            eventName = "Settings_EnterVoucherSelectSubscription"
        ).withGa4(Tribe.CONVERSIONS) {
            addParameter("event", "Settings_EnterVoucherSelectSubscription")
            addParameter("event_action", "enterCodeSelectSubscription")
            addParameter("event_category", "accountSettings")
            // The label joins both values with a pipe: for example, code SPRING and subscription
            // 42 give SPRING|42.
            addParameter("event_label", "$couponCode|$subscriptionId")
            addParameter("voucher", couponCode)
            addParameter("subscription_id", subscriptionId)

            hfAnalytics.send(this, FirebaseTracker::class, AdjustTracker::class)
        }
    }

    fun sendSubmitCodeEvent(couponCode: String, subscriptionId: String) {
        val eventName = "Settings_SubmitVoucher"
        val eventAction = "submitCode"
        // Tagged with Tribe.WAC rather than CONVERSIONS, and the name is sent under both event and
        // event_name.
        AnalyticsEvent(
            screenName = "Account Settings",
            eventName = eventName
        ).withGa4(Tribe.WAC) {
            addParameters(
                hashMapOf(
                    "event" to eventName,
                    "event_name" to eventName,
                    "voucher" to couponCode,
                    "subscription_id" to subscriptionId,
                    "event_category" to "accountSettings",
                    "event_action" to eventAction,
                    "event_label" to couponCode
                )
            )
            hfAnalytics.send(this, FirebaseTracker::class, AdjustTracker::class)
        }
    }

    private companion object
}
