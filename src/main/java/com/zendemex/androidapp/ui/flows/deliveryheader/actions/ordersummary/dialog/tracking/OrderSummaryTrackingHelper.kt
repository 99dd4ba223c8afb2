/*
 * Sends three order-summary analytics events (button click, modal shown, drawer open) to the
 * Firebase tracker through HFAnalytics. All three methods build the event the same way: category
 * "orderSummary", a non-interaction flag set to false, and GTM parameters whose action names the
 * user step and whose label joins the subscription and week. Only the action string differs
 * between them.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.tracking

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

/**
 * The three constructor properties override members of ScreenNameTracker; none of the shown
 * methods read them.
 */
class OrderSummaryTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    /**
     * The label joins the two arguments with a pipe, so subscription "42" and week "7" give
     * "42|7".
     */
    fun sendButtonClickedEvent(subscriptionId: String, week: String) =
        AnalyticsEvent("", "orderSummary").apply {
            // False marks the event as interactive.
            addParameter("gaEventNonInteraction", false)
            addGtmParams(
                gaEventAction = "orderSummaryButtonClick",
                gaEventLabel = "$subscriptionId|$week"
            )
        }.let { HFAnalytics.send(it, FirebaseTracker::class) }

    /**
     * Same shape as sendButtonClickedEvent, with a different action name for the modal being
     * shown.
     */
    fun sendViewShownEvent(subscriptionId: String, week: String) =
        AnalyticsEvent("", "orderSummary").apply {
            addParameter("gaEventNonInteraction", false)
            addGtmParams(
                gaEventAction = "orderSummaryModalShown",
                gaEventLabel = "$subscriptionId|$week"
            )
        }.let { HFAnalytics.send(it, FirebaseTracker::class) }

    /**
     * Same shape again, with a different action name for the drawer being opened.
     */
    fun sendViewOpenedEvent(subscriptionId: String, week: String) =
        AnalyticsEvent("", "orderSummary").apply {
            addParameter("gaEventNonInteraction", false)
            addGtmParams(
                gaEventAction = "orderSummaryDrawerOpen",
                gaEventLabel = "$subscriptionId|$week"
            )
        }.let { HFAnalytics.send(it, FirebaseTracker::class) }
}
