/*
 * Sends account settings analytics through HFAnalytics in two styles: events with GTM parameters
 * routed to both Adjust and Firebase, and a GA4 event under the WAC tribe sent to Firebase only.
 * Screen naming is delegated to the injected ScreenNameTracker, which also provides the
 * open-screen calls and the screenName read by the plan settings event. Only the logout event
 * returns a Completable, so a caller can wait for the send before continuing.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

import io.reactivex.rxjava3.core.Completable

/**
 * Screen name calls are delegated to screenTracker, so screenName here is the tracker's current
 * name.
 */
class AccountSettingsTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics
) : ScreenNameTracker by screenTracker {

    fun sendChatOpenScreenEvent() {
        // Chat and app feedback each pass only a fixed screen label to the delegated open-screen
        // call.
        this.sendOpenScreenEvent("Chat with CC")
    }

    fun sendAppFeedbackOpenScreenEvent() {
        this.sendOpenScreenEvent("App Feedback")
    }

    fun sendFaqEvent() {
        // The short third argument is passed through as given, and the finished event goes to both
        // Adjust and Firebase.
        val analyticsEvent = AnalyticsEvent("FAQ", "FAQ", "vd8tmt").apply {
            addGtmParams("FAQ", "", "web")
        }
        hfAnalytics.send(analyticsEvent, AdjustTracker::class, FirebaseTracker::class)
    }

    fun sendLogoutEvent(): Completable {
        val analyticsEvent = AnalyticsEvent("", "logout", "bk3qbg").apply {
            addGtmParams("logout", "", "profile")
        }
        // The Completable is returned to the caller instead of being dropped, so the logout flow
        // can chain on the result of the send.
        return hfAnalytics.sendWithCallback(analyticsEvent, FirebaseTracker::class, AdjustTracker::class)
    }

    fun sendOpenPlanSettingsEvent() {
        @Suppress("MagicNumber")
        val analyticsEvent = AnalyticsEvent(screenName, "openSettings", "n29ytc").apply {
            addGtmParams("open Settings", "", "profile")
        }
        hfAnalytics.send(analyticsEvent, AdjustTracker::class, FirebaseTracker::class)
    }

    fun sendStartEditPersonalInformationEvent() {
        AnalyticsEvent("Account Settings", "Settings_StartEditPersonalInformation")
            .withGa4(Tribe.WAC) {
                // event and event_name carry the same value, and all five parameters are set
                // before send is called inside the withGa4 block.
                addParameter("event", "Settings_StartEditPersonalInformation")
                addParameter("event_name", "Settings_StartEditPersonalInformation")
                addParameter("event_category", "accountInformationSettings")
                addParameter("event_action", "startEditPersonalInformation")
                addParameter("event_label", "None")

                hfAnalytics.send(this, FirebaseTracker::class)
            }
    }

    companion object
}
