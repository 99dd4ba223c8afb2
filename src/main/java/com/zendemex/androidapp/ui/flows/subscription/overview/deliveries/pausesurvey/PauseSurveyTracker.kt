/*
 * Reports each step of the pause-reason survey popup as analytics events. Each public method
 * builds an AnalyticsEvent for the given screen with a pipe-joined label and an action naming the
 * step. It then passes the event to sendGAEvent, which adds the parameters every event shares and
 * sends it only through the Firebase tracker. The class keeps no state between calls, so its
 * methods can run in any order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.firebase.FirebaseTracker

class PauseSurveyTracker {

    /**
     * Fires when the survey popup appears and is marked non-interaction. For example, customerId
     * "c1", currentWeek "w1", errorsNumber 0, pausedWeek "w3" and subscriptionId "s9" give the
     * label "c1|w1|0|w3|s9".
     */
    fun sendPopupDisplayedEvent(
        screenName: String,
        customerId: String,
        currentWeek: String,
        pausedWeek: String,
        subscriptionId: String,
        errorsNumber: Int
    ) {
        val event = AnalyticsEvent(screenName, "pauseReasons")
        // The field order is customer, current week, error count, paused week, subscription, and
        // every method here uses this same order.
        val eventLabel = "$customerId|$currentWeek|$errorsNumber|$pausedWeek|$subscriptionId"

        event.addParameter("gaEventNonInteraction", "true")
        event.addParameter("event_action", "pauseReasons|surveyPopUp")
        event.addParameter("event_label", eventLabel)

        sendGAEvent(event, subscriptionId, currentWeek)
    }

    /**
     * A dismissal counts as a user action, so gaEventNonInteraction is "false" here.
     */
    fun sendPopupDismissedEvent(
        screenName: String,
        customerId: String,
        currentWeek: String,
        pausedWeek: String,
        subscriptionId: String,
        errorsNumber: Int
    ) {
        val event = AnalyticsEvent(screenName, "pauseReasons")
        val eventLabel = "$customerId|$currentWeek|$errorsNumber|$pausedWeek|$subscriptionId"
        event.addParameter("gaEventNonInteraction", "false")
        event.addParameter("event_action", "pauseReasons|surveyPopUp|dismiss")
        event.addParameter("event_label", eventLabel)

        sendGAEvent(event, subscriptionId, currentWeek)
    }

    /**
     * The chosen reason is carried in the action as "pauseReasons|select|<reason>".
     */
    fun sendPopupOptionChangedEvent(
        screenName: String,
        customerId: String,
        currentWeek: String,
        pausedWeek: String,
        subscriptionId: String,
        errorsNumber: Int,
        reason: String,
        otherOptionText: String = ""
    ) {
        val event = AnalyticsEvent(screenName, "pauseReasons")
        val eventLabel = StringBuilder().apply {
            append(customerId)
            append("|")
            append(currentWeek)
            append("|")
            append(errorsNumber)
            append("|")
            append(pausedWeek)
            append("|")
            append(subscriptionId)
            // Free text is appended only when it is not blank, so whitespace-only text gives the
            // five-field label; "too pricey" gives "c1|w1|0|w3|s9|too pricey".
            append(if (otherOptionText.isNotBlank()) "|$otherOptionText" else "")
        }.toString()

        event.addParameter("gaEventNonInteraction", "false")
        event.addParameter("event_action", "pauseReasons|select|$reason")
        event.addParameter("event_label", eventLabel)

        sendGAEvent(event, subscriptionId, currentWeek)
    }

    fun sendSubmitSurveyEventWithText(
        screenName: String,
        customerId: String,
        currentWeek: String,
        pausedWeek: String,
        subscriptionId: String,
        errorsNumber: Int,
        reason: String,
        otherOptionText: String
    ) {
        val event = AnalyticsEvent(screenName, "pauseReasons")
        // Unlike the option-changed label, the text segment is always added, so empty text still
        // leaves a trailing pipe.
        val eventLabel = "$customerId|$currentWeek|$errorsNumber|$pausedWeek|$subscriptionId|$otherOptionText"
        event.addParameter("gaEventNonInteraction", "false")
        event.addParameter("event_action", "pauseReasons|send|$reason")
        event.addParameter("event_label", eventLabel)

        sendGAEvent(event, subscriptionId, currentWeek)
    }

    /**
     * Marked non-interaction, with the action "confirmationPopUp".
     */
    fun sendSuccessPopupDisplayedEvent(
        screenName: String,
        customerId: String,
        currentWeek: String,
        pausedWeek: String,
        subscriptionId: String,
        errorsNumber: Int
    ) {
        val event = AnalyticsEvent(screenName, "pauseReasons")
        val eventLabel = "$customerId|$currentWeek|$errorsNumber|$pausedWeek|$subscriptionId"
        event.addParameter("gaEventNonInteraction", "true")
        event.addParameter("event_action", "pauseReasons|confirmationPopUp")
        event.addParameter("event_label", eventLabel)

        sendGAEvent(event, subscriptionId, currentWeek)
    }

    /**
     * Adds the subscription, week, category and trigger parameters common to all five events, then
     * sends the event only to FirebaseTracker.
     */
    private fun sendGAEvent(event: AnalyticsEvent, subscriptionId: String, currentWeek: String) {
        event.addParameter("subscriptionID", subscriptionId)
        event.addParameter("hfWeek", currentWeek)
        event.addParameter("event_category", "pauseReasons")
        event.addParameter("event", "gaEventTrigger")
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    companion object
}
