/*
 * Records the user's data tracking choice as analytics events through the inherited sendGTMEvent.
 * The injected screen storage and advertising id provider are overrides of properties that the
 * TrackingHelper and ScreenNameTracker interfaces declare.
 */
package com.zendemex.androidapp.ui.flows.main.settings.datatracking

import com.zendemex.androidapp.platform.tracking.AnalyticsEvent
import com.zendemex.androidapp.platform.tracking.SharedScreenStorage
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.androidapp.tracking.ScreenNameTracker
import com.zendemex.androidapp.tracking.TrackingHelper

class DataTrackingTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider
) : TrackingHelper, ScreenNameTracker {

    /**
     * Opt-in uses the same screen name, event name and label as opt-out, so the two choices are
     * told apart only by gaEventAction.
     */
    fun sendDataTrackingOptIn() {
        sendGTMEvent(
            event = AnalyticsEvent(
                screenName = "Opt out tracking",
                eventName = "optOutTracking"
            ),
            gaEventAction = "optInSuccessful",
            gaEventLabel = "gaEventTrigger"
        )
    }

    /**
     * Same payload as sendDataTrackingOptIn except for the optOutSuccessful action.
     */
    fun sendDataTrackingOptOut() {
        sendGTMEvent(
            event = AnalyticsEvent(
                screenName = "Opt out tracking",
                eventName = "optOutTracking"
            ),
            gaEventAction = "optOutSuccessful",
            gaEventLabel = "gaEventTrigger"
        )
    }
}
