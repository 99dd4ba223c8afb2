/*
 * Sends the analytics events for the change-password screen. The save-password event is built here
 * and sent through HFAnalytics to the Firebase tracker only. The open-screen event the presenter
 * uses comes from ScreenNameTracker, which this class gives screen storage, the advertising ID and
 * the app version through overridden properties.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editpassword

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.firebase.FirebaseTracker
import javax.inject.Inject

class ChangePasswordTrackingHelper @Inject constructor(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    fun sendSavePasswordEvent(screenName: String) {
        val event = AnalyticsEvent(screenName, "")
        event.addParameter("event", "gaEventTrigger")
        event.addParameter("event_category", "accountInformationSettings")
        event.addParameter("event_action", "savePassword")
        HFAnalytics.send(event, FirebaseTracker::class)
    }
}
