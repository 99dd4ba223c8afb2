/*
 * Builds one analytics event when a delivery address is saved and sends it only to the Firebase
 * and Adjust trackers. The event's screen name comes from the ScreenNameTracker interface, which
 * also requires the three overridden providers. The event carries fixed event-type, action and
 * category values plus the subscription id.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.address

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker

class AddressTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    /**
     * Parameter keys paired with the fixed values sent for every save event.
     */
    companion object {
        private const val KEY_EVENT_ACTION = "event_action"
        private const val EVENT_ACTION_SAVE_DELIVERY_ADDRESS = "saveDeliveryAddress"
        private const val KEY_EVENT_CATEGORY = "event_category"
        private const val EVENT_CATEGORY_SAVE_DELIVERY_ADDRESS = "addressAndScheduleSettings"

        private const val KEY_SCREEN_EVENT = "event"
        private const val VALUE_SCREEN_EVENT = "gaEventTrigger"

        private const val KEY_SUBSCRIPTION_ID = "subscriptionID"
    }

    /**
     * subscriptionId is sent as given; an empty id is not rejected.
     */
    fun sendSaveDeliveryAddressEvent(subscriptionId: String) {
        // apply adds all four parameters before also passes the filled event to HFAnalytics.send,
        // so no tracker receives a partial event.
        AnalyticsEvent(screenName, "").apply {
            addParameter(KEY_SCREEN_EVENT, VALUE_SCREEN_EVENT)
            addParameter(KEY_SUBSCRIPTION_ID, subscriptionId)
            addParameter(KEY_EVENT_ACTION, EVENT_ACTION_SAVE_DELIVERY_ADDRESS)
            addParameter(KEY_EVENT_CATEGORY, EVENT_CATEGORY_SAVE_DELIVERY_ADDRESS)
        }.also { analyticsEvent ->
            HFAnalytics.send(analyticsEvent, FirebaseTracker::class, AdjustTracker::class)
        }
    }
}
