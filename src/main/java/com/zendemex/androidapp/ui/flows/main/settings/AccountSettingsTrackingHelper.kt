/*
 * Builds analytics events for the account settings screen and sends them through HFAnalytics. Each
 * method creates one AnalyticsEvent and names the trackers that should receive it. The three
 * constructor properties override ScreenNameTracker members, and the screenName used by two of the
 * events comes from that interface. Every method returns Unit except sendLogoutEvent, which
 * returns a Completable from sendWithCallback.
 */
package com.zendemex.androidapp.ui.flows.main.settings

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker

import io.reactivex.rxjava3.core.Completable

internal class AccountSettingsTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    /**
     * Passes a fixed screen title to sendOpenScreenEvent, as does sendAppFeedbackOpenScreenEvent
     * below.
     */
    fun sendChatOpenScreenEvent() {
        sendOpenScreenEvent("Chat with CC")
    }

    fun sendAppFeedbackOpenScreenEvent() {
        sendOpenScreenEvent("App Feedback")
    }

    /**
     * Hardcodes its own screen name instead of using screenName, and goes to Adjust and Firebase.
     */
    fun sendFaqEvent() {
        val analyticsEvent = AnalyticsEvent(
            screenName = "FAQ",
            eventName = "FAQ",
            action = "vd8tmt"
        ).apply {
            addGtmParams("FAQ", "", "web")
        }
        HFAnalytics.send(analyticsEvent, AdjustTracker::class, FirebaseTracker::class)
    }

    /**
     * Returns the Completable so the caller can chain logout steps after it; the screen name is
     * left empty.
     */
    fun sendLogoutEvent(): Completable = HFAnalytics.sendWithCallback(
        AnalyticsEvent(
            screenName = "",
            eventName = "logout",
            action = "bk3qbg"
        ).apply {
            addGtmParams("logout", "", "profile")
        },
        FirebaseTracker::class,
        AdjustTracker::class
    )

    /**
     * Uses the tracker's screenName, so the event reports whichever screen the interface supplies.
     */
    fun sendOpenSubscriptionSettingsEvent() {
        val analyticsEvent = AnalyticsEvent(
            screenName = screenName,
            eventName = "openSettings",
            action = "n29ytc"
        ).apply {
            addGtmParams("open Settings", "", "profile")
        }
        HFAnalytics.send(
            analyticsEvent,
            AdjustTracker::class,
            FirebaseTracker::class
        )
    }

    /**
     * Sets the event fields by hand through addParameter instead of addGtmParams, and sends only
     * to Firebase.
     */
    fun sendStartEditPersonalInformationEvent() {
        val analyticsEvent = AnalyticsEvent(
            screenName = screenName,
            eventName = ""
        )
        analyticsEvent.addParameter("event", "gaEventTrigger")
        analyticsEvent.addParameter("event_category", "accountInformationSettings")
        analyticsEvent.addParameter("event_action", "startEditPersonalInformation")
        HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
    }

    companion object
}
