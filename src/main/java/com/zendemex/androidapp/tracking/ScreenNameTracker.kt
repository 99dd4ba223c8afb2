/*
 * Provides a default implementation that records an opened screen and sends an openScreen event
 * only to the Firebase and Adjust trackers. Implementers supply the screen storage and the
 * advertising id provider. sendOpenScreenEvent stores the screen name at once, then looks up the
 * advertising id asynchronously and sends the event whether or not the lookup succeeds.
 */
package com.zendemex.androidapp.tracking

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.platform.tracking.AnalyticsEvent
import com.zendemex.androidapp.platform.tracking.HFAnalytics
import com.zendemex.androidapp.platform.tracking.SharedScreenStorage
import com.zendemex.androidapp.platform.tracking.adjust.AdjustTracker
import com.zendemex.androidapp.platform.tracking.firebase.FirebaseTracker
import com.zendemex.data.customer.AdvertisingIdProvider

interface ScreenNameTracker {

    val sharedScreenStorage: SharedScreenStorage
    val advertisingIdProvider: AdvertisingIdProvider

    fun sendOpenScreenEvent(
        screenName: String,
        parameters: Map<String, String>? = null
    ) {
        // The name is stored before the asynchronous lookup, so the current screen is set even if
        // the event is sent later or the lookup fails.
        sharedScreenStorage.currentActiveScreenName = screenName
        // On failure, the error branch sends the same event with the default empty advertising id,
        // so one event is sent for each call whether or not the id arrives.
        advertisingIdProvider.getIdSingle()
            .withDefaultSchedulers()
            .subscribe(
                { advertisingId -> sendEverywhere(screenName, parameters, advertisingId) },
                { sendEverywhere(screenName, parameters) }
            )
    }

    private fun sendEverywhere(
        screenName: String,
        parameters: Map<String, String>?,
        advertisingId: String = ""
    ) {
        HFAnalytics.send(
            createOpenScreenEvent(screenName, parameters, advertisingId),
            FirebaseTracker::class,
            AdjustTracker::class
        )
    }

    private fun createOpenScreenEvent(
        screenName: String,
        parameters: Map<String, String>?,
        advertisingId: String
    ) =
        AnalyticsEvent(screenName, "openScreen", "fbsak7").apply {
            addParameter("appName", "21.10.1")
            addParameter("appVersion", 1353)
            addParameter("event", eventName)
            addParameter("advertising_id", advertisingId)

            // Caller parameters are added after the built-in ones; whether a caller key such as
            // "event" replaces a built-in value depends on AnalyticsEvent.addParameter.
            parameters?.forEach { addParameter(it.key, it.value) }
        }
}
