/*
 * Sends analytics events about menu preference changes through HFAnalytics, to the Firebase and
 * Adjust trackers only. The screen name on each event comes from ScreenNameTracker, which works
 * from the three injected providers. Both events carry the subscription id and a label that joins
 * the current and selected values with a pipe.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.preferences

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import javax.inject.Inject

class MenuPreferencesTrackingHelper @Inject constructor(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    /**
     * Named event with extra GTM fields added through addGtmParams. A label of "a|b" means the
     * value changed from a to b, so values that contain a pipe make the label ambiguous.
     */
    fun sendSaveMealPreferenceEvent(subscriptionId: String, currentValues: String, selectedValues: String) {
        HFAnalytics.send(
            AnalyticsEvent(screenName, "setMenuPreferences", "fwvc3k").also { event ->
                event.addParameter("subscriptionID", subscriptionId)
                event.addGtmParams(
                    gaEventAction = "saveMealPreference",
                    gaEventLabel = "$currentValues|$selectedValues",
                    gaEventCategory = "subscriptionSettings"
                )
            },
            FirebaseTracker::class,
            AdjustTracker::class
        )
    }

    /**
     * Uses an empty event name and adds the event, label, action and category fields as plain
     * parameters instead of through addGtmParams. The label takes the same current|selected form
     * as the save event.
     */
    fun sendChangeMealPreferenceEvent(subscriptionId: String, currentValues: String, selectedValues: String) {
        HFAnalytics.send(
            AnalyticsEvent(screenName, "").also { event ->
                event.addParameter("event", "gaEventTrigger")
                event.addParameter("subscriptionID", subscriptionId)
                event.addParameter("event_label", "$currentValues|$selectedValues")
                event.addParameter("event_action", "changeMealPreference")
                event.addParameter("event_category", "subscriptionSettings")
            },
            FirebaseTracker::class,
            AdjustTracker::class
        )
    }
}
