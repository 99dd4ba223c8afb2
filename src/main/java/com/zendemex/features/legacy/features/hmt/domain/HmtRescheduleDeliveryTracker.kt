/*
 * Sends analytics events for the reschedule-delivery prompt to Firebase through HFAnalytics. Each
 * public method fixes an event name and action, then passes them with the caller's parameters to
 * sendGAEvent. sendGAEvent builds a GA4 event under the WAC tribe, tagged with the current screen
 * name and a shared category.
 */
package com.zendemex.features.legacy.features.hmt.domain

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

class HmtRescheduleDeliveryTracker(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics
) {
    /**
     * Read from the provider on every access, so each event carries the screen name that is
     * current when it is sent.
     */
    private val screenName
        get() = screenNameProvider.screenName

    fun sendWarningBannerOnHomeClickedEvent() {
        sendGAEvent(
            eventName = "HmtPrompt_TopBannerClick",
            eventAction = "topBannerClick",
            mapOf(
                "event_label" to "1001|topBanner"
            )
        )
    }

    fun sendWarningIconAppearedOnWeeklyNavEvent(eventParameters: Map<String, String>) {
        sendGAEvent(eventName = "HmtPrompt_BannerShow", eventAction = "appears", eventParameters)
    }

    fun sendWarnedWeekClickedEvent(eventParameters: Map<String, String>) {
        sendGAEvent(eventName = "HmtPrompt_ClickOnWeek", eventAction = "clickOnWeek", eventParameters)
    }

    fun sendPickAnotherDayEvent(eventParameters: Map<String, String>) {
        sendGAEvent(eventName = "HmtPrompt_PickAnotherDay", eventAction = "pickAnotherDay", eventParameters)
    }

    fun sendAcceptNewDeliveryDateEvent(eventParameters: Map<String, String>) {
        sendGAEvent(eventName = "HmtPrompt_AcceptNewDay", eventAction = "acceptNewDay", eventParameters)
    }

    fun sendGoBackEvent(eventParameters: Map<String, String>) {
        sendGAEvent(eventName = "HmtPrompt_Goback", eventAction = "goBack", eventParameters)
    }

    fun sendConfirmEvent(eventParameters: Map<String, String>) {
        sendGAEvent(eventName = "HmtPrompt_Confirm", eventAction = "confirm", eventParameters)
    }

    /**
     * All public send methods go through here; eventName becomes the AnalyticsEvent name and is
     * also sent as two GA4 parameters.
     */
    private fun sendGAEvent(eventName: String, eventAction: String, parameters: Map<String, String>) {
        AnalyticsEvent(screenName = screenName, eventName = eventName)
            .withGa4(Tribe.WAC) {
                addParameter("event_category", "hmtGenericPrompt")
                addParameter("event", eventName)
                addParameter("event_name", eventName)
                addParameter("event_action", eventAction)
                addParameters(parameters)

                // Sending happens inside the withGa4 block after all parameters are added, and it
                // targets only the Firebase tracker class.
                hfAnalytics.send(this, FirebaseTracker::class)
            }
    }

    companion object
}
