/*
 * Builds and sends two analytics events for the box type screen under the screenName inherited
 * from the implemented tracking interfaces. Both events carry the same event and subscriptionID
 * keys and the subscriptionSettings category, and differ in action, label and destinations. Each
 * label joins its values with a pipe character. A box type change is sent to the Firebase and
 * Braze trackers, while saving the settings also goes to the Adjust tracker.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.boxtype

import com.zendemex.androidapp.platform.tracking.AnalyticsEvent
import com.zendemex.androidapp.platform.tracking.HFAnalytics
import com.zendemex.androidapp.platform.tracking.SharedScreenStorage
import com.zendemex.androidapp.platform.tracking.adjust.AdjustTracker
import com.zendemex.androidapp.platform.tracking.appboy.BrazeTracker
import com.zendemex.androidapp.platform.tracking.firebase.FirebaseTracker
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.androidapp.tracking.ScreenNameTracker
import com.zendemex.androidapp.tracking.TrackingHelper

class BoxTypeTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider
) : TrackingHelper, ScreenNameTracker {

    fun sendChangeBoxTypeEvent(
        subscriptionId: String,
        currentSKU: String,
        oldPlanType: String,
        newPlanType: String
    ) {
        AnalyticsEvent(screenName, "").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("subscriptionID", subscriptionId)
            // Example: currentSKU "A1", oldPlanType "x" and newPlanType "y" give the label
            // "A1|x|y"; empty values still leave their pipes in place.
            addParameter(
                "event_label",
                "${currentSKU}|${oldPlanType}|${newPlanType}"
            )
            addParameter("event_action", "changeBoxType")
            addParameter(
                "event_category",
                "subscriptionSettings"
            )
            // HFAnalytics.send receives the finished event together with the tracker classes that
            // should receive it, here two.
            HFAnalytics.send(this, FirebaseTracker::class, BrazeTracker::class)
        }
    }

    fun sendSaveSubscriptionSettingsEvent(
        subscriptionId: String,
        oldSKU: String,
        newSKU: String
    ) {
        AnalyticsEvent(screenName, "").apply {
            addParameter("event", "gaEventTrigger")
            addParameter("subscriptionID", subscriptionId)
            addParameter(
                "event_label",
                "${oldSKU}|${newSKU}"
            )
            addParameter(
                "event_action",
                "saveSubscriptionSettings"
            )
            addParameter(
                "event_category",
                "subscriptionSettings"
            )
            // Unlike the box type change event, this one also goes to the Adjust tracker.
            HFAnalytics.send(
                this,
                FirebaseTracker::class,
                AdjustTracker::class,
                BrazeTracker::class
            )
        }
    }
}
