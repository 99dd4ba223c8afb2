/*
 * Builds and sends the analytics events for the delivery-window settings screen. One event records
 * a saved change from the current day and window to a new one, and the other records a change of
 * delivery window for a given subscription. Both use the screen name that the ScreenNameTracker
 * interface supplies, set up by the three injected providers. Both are dispatched through
 * HFAnalytics to the Firebase and Adjust trackers.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker

class DeliveryWindowTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    /**
     * Packs the old and new choices into one label as "day,window|day,window". For example,
     * current "mon"/"w1" and new "tue"/"w2" give "mon,w1|tue,w2". The subscription ID is sent as
     * its own parameter.
     */
    fun sendSaveDeliveryWindowEvent(
        subscriptionId: String,
        currentDeliveryDay: String,
        currentDeliveryWindowId: String,
        newDeliveryDay: String,
        newDeliveryWindowId: String
    ) {
        val analyticsEvent = AnalyticsEvent(screenName, "saveDeliveryWindow").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("subscriptionID", subscriptionId)
            addParameter(
                "event_label",
                "$currentDeliveryDay,$currentDeliveryWindowId|$newDeliveryDay,$newDeliveryWindowId"
            )
            addParameter("event_action", "saveDeliveryWindow")
            addParameter("event_category", "addressAndScheduleSettings")
        }
        // Passes the Firebase and Adjust tracker classes as the targets. The change event below
        // lists the same two in the other order.
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class, AdjustTracker::class)
    }

    fun sendChangeDeliveryWindowEvent(subscription: Subscription) {
        // Unlike the save event, this one identifies the product through its SKU and the family
        // handle of the subscription's product type, and it uses the GTM helper instead of
        // explicit event_* parameters.
        val analyticsEvent = AnalyticsEvent(screenName, "changeDeliveryWindow", "od4ure").apply {
            addParameter("handle", subscription.product.sku)
            addParameter("subscriptionID", subscription.id)
            addParameter("productFamily", subscription.productType.family.handle)
            addGtmParams("change Delivery Window", "", "profile")
        }
        HFAnalytics.send(analyticsEvent, AdjustTracker::class, FirebaseTracker::class)
    }

    companion object
}
