/*
 * Sends two Firebase analytics events for the delivery tracking screen, both tagged with the
 * screen name that ScreenNameTracker supplies. Opening the tracking popup sends
 * deliveryTrackingClick, labelled with the delivery status and whether a delivery date is known.
 * Pressing the track button sends deliveryTracking with the subscription id, the week and a label
 * from the caller. Each event is built, given GTM params through addGtmParams and then handed to
 * HFAnalytics.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.trackdelivery

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker

class TrackDeliveryTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    fun sendOpenTrackingPopupEvent(deliveryStatus: DeliveryStatus, state: DeliveryDate.State) {
        // Branches are checked in order, so a Delayed or Early status decides the label before the
        // state is used; e.g. Delayed with no new date gives "delayed|deliveryDateNA", while any
        // other status with state X gives "X|deliveryDateNA" from the state's string form.
        val param = when {
            deliveryStatus is DeliveryStatus.Delayed && deliveryStatus.newDeliveryDate != null -> "delayed|deliveryDateAvailable"
            deliveryStatus is DeliveryStatus.Delayed && deliveryStatus.newDeliveryDate == null -> "delayed|deliveryDateNA"
            deliveryStatus is DeliveryStatus.Early -> "early|deliveryDateAvailable"
            else -> "$state|deliveryDateNA"
        }
        val event = AnalyticsEvent(
            screenName = screenName,
            eventName = "deliveryTrackingClick"
        )
        event.addGtmParams(
            gaEventAction = "click",
            gaEventLabel = param,
            gaEventCategory = "deliveryTracking"
        )
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    fun sendTrackButtonClickEvent(subscriptionId: String, week: String, label: String) {
        val event = AnalyticsEvent(
            screenName = screenName,
            eventName = "deliveryTracking"
        )
        // subscriptionID and hfWeek are plain parameters set beside the GTM action and label;
        // unlike the popup event, no GTM category is passed here.
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", week)
        event.addGtmParams(
            gaEventAction = "track",
            gaEventLabel = label
        )
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    companion object
}
