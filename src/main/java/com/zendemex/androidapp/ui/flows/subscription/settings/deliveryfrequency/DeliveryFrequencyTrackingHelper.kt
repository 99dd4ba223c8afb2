/*
 * Builds analytics events for the delivery frequency screen and sends each one to the Firebase,
 * Adjust and Braze trackers. Both methods fill the same parameters: the screen name, a current|new
 * label, the subscription id and a fixed category. They differ only in the event action, one
 * marking a pick in the dialog and the other a confirmed save. Callers pass tracking names, so a
 * move from monthly to weekly gives the label monthly|weekly.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliveryfrequency

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.appboy.BrazeTracker
import com.zendemex.tracking.firebase.FirebaseTracker

/**
 * The three overridden properties implement ScreenNameTracker, which also supplies the screenName
 * used below.
 */
class DeliveryFrequencyTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    /**
     * Called once for each confirmed save, with the saved name and the newly requested name.
     */
    fun sendSaveDeliveryIntervalsEvent(
        subscriptionId: String,
        currentFrequencyString: String,
        newFrequencyString: String
    ) {
        AnalyticsEvent(screenName, "").let {
            it.addParameter("event", "gaEventTrigger")
            // The old and new names are joined with a pipe and no spaces.
            it.addParameter(
                "event_label",
                currentFrequencyString + "|" + newFrequencyString
            )
            it.addParameter("subscriptionID", subscriptionId)
            it.addParameter("event_action", "saveDeliveryIntervals")
            it.addParameter(
                "event_category",
                "addressAndScheduleSettings"
            )
            HFAnalytics.send(it, FirebaseTracker::class, AdjustTracker::class, BrazeTracker::class)
        }
    }

    /**
     * Called on each pick inside the dialog, before anything is saved.
     */
    fun sendDeliveryIntervalChangedEvent(
        subscriptionId: String,
        currentFrequencyString: String,
        newFrequencyString: String
    ) {
        AnalyticsEvent(screenName, "").let {
            it.addParameter("event", "gaEventTrigger")
            it.addParameter(
                "event_label",
                currentFrequencyString + "|" + newFrequencyString
            )
            it.addParameter("subscriptionID", subscriptionId)
            it.addParameter("event_action", "changeDeliveryIntervals")
            it.addParameter(
                "event_category",
                "addressAndScheduleSettings"
            )
            HFAnalytics.send(it, FirebaseTracker::class, AdjustTracker::class, BrazeTracker::class)
        }
    }
}
