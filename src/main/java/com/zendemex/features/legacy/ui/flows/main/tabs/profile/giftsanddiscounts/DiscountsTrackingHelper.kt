/*
 * Builds and sends three voucher analytics events: choosing a subscription for a code, entering a
 * code and submitting a code. Each method creates an AnalyticsEvent, sets its tribe and string
 * parameters inside the withGa4 block, and then calls hfAnalytics.send with the Firebase and
 * Adjust tracker classes. Only the select-subscription event takes its screen name from the
 * delegated tracker. The other two use a fixed "Account Settings" screen name.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

/**
 * Screen name lookups are delegated to screenTracker, so screenName here returns whatever
 * that tracker currently holds.
 */
class DiscountsTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics,
) : ScreenNameTracker by screenTracker {

    fun sendEnterCodeSelectSubscriptionEvent(couponCode: String, subscriptionId: String) {
        // The screen name is whatever screenTracker holds at call time, so it depends on which
        // screen last set it.
        AnalyticsEvent(screenName, "Settings_EnterVoucherSelectSubscription").withGa4(Tribe.CONVERSIONS) {
            addParameter("event", "Settings_EnterVoucherSelectSubscription")
            addParameter("event_action", "enterCodeSelectSubscription")
            addParameter("event_category", "accountSettings")
            // Joins both values with a pipe, so coupon "SAVE10" and subscription "42" give the
            // label "SAVE10|42".
            addParameter("event_label", "$couponCode|$subscriptionId")
            addParameter("voucher", couponCode)
            addParameter("subscription_id", subscriptionId)
            // Send runs last inside the block, so every parameter above is already on the event
            // when it is dispatched.
            hfAnalytics.send(this, FirebaseTracker::class, AdjustTracker::class)
        }
    }

    fun sendEnterCodeEvent(couponCode: String) {
        AnalyticsEvent("Account Settings", "Settings_EnterVoucher").withGa4(Tribe.CONVERSIONS) {
            addParameters(
                hashMapOf(
                    "voucher" to couponCode,
                    "event_label" to couponCode,
                    "event_action" to "enterCode",
                    "event_category" to "accountSettings",
                    "event" to "Settings_EnterVoucher",
                ),
            )
            hfAnalytics.send(this, FirebaseTracker::class, AdjustTracker::class)
        }
    }

    fun sendSubmitCodeEvent(couponCode: String, subscriptionId: String) {
        // The same name fills both the "event" and "event_name" keys, and it also names the
        // AnalyticsEvent.
        val eventName = "Settings_SubmitVoucher"
        val eventAction = "submitCode"
        // This event is tagged with Tribe.WAC, while the other two are tagged with
        // Tribe.CONVERSIONS.
        AnalyticsEvent("Account Settings", eventName).withGa4(Tribe.WAC) {
            addParameters(
                hashMapOf(
                    "event" to eventName,
                    "event_name" to eventName,
                    "voucher" to couponCode,
                    "subscription_id" to subscriptionId,
                    "event_category" to "accountSettings",
                    "event_action" to eventAction,
                    "event_label" to couponCode,
                ),
            )
            hfAnalytics.send(this, FirebaseTracker::class, AdjustTracker::class)
        }
    }
}
