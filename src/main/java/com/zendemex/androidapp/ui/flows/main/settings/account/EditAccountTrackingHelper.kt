/*
 * Sends the edit-account analytics events to the Firebase tracker only, through `HFAnalytics`.
 * Each method builds an `AnalyticsEvent` from the current `screenName` with an empty second
 * argument. Each event carries the same event name and category, and differs only in its action
 * value. The screen name comes from `ScreenNameTracker`, which uses the three injected providers.
 */
package com.zendemex.androidapp.ui.flows.main.settings.account

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.firebase.FirebaseTracker

class EditAccountTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    /**
     * These parameter keys and the event name are shared by all three events, so a change here
     * affects every one of them.
     */
    private companion object {
        private const val EVENT_PARAM = "event"
        private const val EVENT_NAME = "gaEventTrigger"
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTION = "event_action"
    }

    /**
     * Sends the action `saveAccountChanges`.
     */
    fun sendSaveAccountChangesEvent() {
        HFAnalytics.send(
            AnalyticsEvent(screenName, "").apply {
                addParameter(EVENT_PARAM, EVENT_NAME)
                addParameter(EVENT_CATEGORY, "accountInformationSettings")
                addParameter(EVENT_ACTION, "saveAccountChanges")
            },
            FirebaseTracker::class
        )
    }

    /**
     * Sends the action `startEditPassword`.
     */
    fun sendStartEditPasswordEvent() {
        HFAnalytics.send(
            AnalyticsEvent(screenName, "").apply {
                addParameter(EVENT_PARAM, EVENT_NAME)
                addParameter(EVENT_CATEGORY, "accountInformationSettings")
                addParameter(EVENT_ACTION, "startEditPassword")
            },
            FirebaseTracker::class
        )
    }

    /**
     * Sends the action `connectToFacebook`.
     */
    fun sendConnectToFacebookEvent() {
        HFAnalytics.send(
            AnalyticsEvent(screenName, "").apply {
                addParameter(EVENT_PARAM, EVENT_NAME)
                addParameter(EVENT_CATEGORY, "accountInformationSettings")
                addParameter(EVENT_ACTION, "connectToFacebook")
            },
            FirebaseTracker::class
        )
    }
}
