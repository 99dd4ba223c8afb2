/*
 * Builds analytics events for a delivery-day rescheduling flow and sends them to the Firebase
 * tracker through HFAnalytics. Each public method creates a fresh event with prepareEvent, which
 * adds the screen name and the parameters every event shares. It then hands that event to
 * sendGAEvent with an action name and an interaction flag. The label text comes from the caller.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.tracking

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.firebase.FirebaseTracker

class DemandSteeringTrackingHelper(private val screenNameProvider: ScreenNameProvider) {

    /**
     * Read on each access rather than stored, so every event takes whatever screen name the
     * provider reports when prepareEvent runs.
     */
    private val screenName: String
        get() = screenNameProvider.screenName

    /**
     * Only this method sends a non-interaction value of "true", because it records the drawer
     * being shown; every other sender passes "false".
     */
    fun sendShowSeamlessRescheduleInfoDrawerEvent(subscriptionId: String, weekId: String, eventLabel: String) {
        val event = prepareEvent(subscriptionId, weekId)
        val gaNonInteractionValue = "true"
        val gaAction = "featureOpens"
        sendGAEvent(event, gaNonInteractionValue, gaAction, eventLabel)
    }

    fun sendPickAnotherDayEvent(subscriptionId: String, weekId: String, eventLabel: String) {
        val event = prepareEvent(subscriptionId, weekId)
        val gaNonInteractionValue = "false"
        val gaAction = "yesNewDay"

        sendGAEvent(event, gaNonInteractionValue, gaAction, eventLabel)
    }

    fun sendStickToTheSameDayEvent(subscriptionId: String, weekId: String, eventLabel: String) {
        val event = prepareEvent(subscriptionId, weekId)
        val gaNonInteractionValue = "false"
        val gaAction = "noOriginalDay"

        sendGAEvent(event, gaNonInteractionValue, gaAction, eventLabel)
    }

    /**
     * From here on the week argument is named actionWeek, but it goes into the same hfWeek
     * parameter as weekId above.
     */
    fun sendGreatThanksEvent(subscriptionId: String, actionWeek: String, eventLabel: String) {
        val event = prepareEvent(subscriptionId, actionWeek)
        val gaNonInteractionValue = "false"
        val gaAction = "greatThanks"

        sendGAEvent(event, gaNonInteractionValue, gaAction, eventLabel)
    }

    fun sendCancelButtonClickedEvent(subscriptionId: String, actionWeek: String, eventLabel: String) {
        val event = prepareEvent(subscriptionId, actionWeek)
        val gaNonInteractionValue = "false"
        val gaAction = "cancelStep2"

        sendGAEvent(event, gaNonInteractionValue, gaAction, eventLabel)
    }

    fun sendNextButtonClickedEvent(subscriptionId: String, actionWeek: String, eventLabel: String) {
        val event = prepareEvent(subscriptionId, actionWeek)
        val gaNonInteractionValue = "false"
        val gaAction = "nextStep2"

        sendGAEvent(event, gaNonInteractionValue, gaAction, eventLabel)
    }

    /**
     * Unlike the other senders, the caller supplies the action name, so the action of the confirm
     * event depends on what is passed in.
     */
    fun sendPermanentConfirmButtonClickedEvent(
        subscriptionId: String,
        actionWeek: String,
        eventLabel: String,
        eventAction: String
    ) {
        val event = prepareEvent(subscriptionId, actionWeek)
        val gaNonInteractionValue = "false"

        sendGAEvent(event, gaNonInteractionValue, eventAction, eventLabel)
    }

    fun sendPermanentBackButtonClickedEvent(subscriptionId: String, actionWeek: String, eventLabel: String) {
        val event = prepareEvent(subscriptionId, actionWeek)
        val gaNonInteractionValue = "false"
        val gaAction = "goBack"

        sendGAEvent(event, gaNonInteractionValue, gaAction, eventLabel)
    }

    /**
     * Every event gets these parameters. The category "unpauseNewSlot" goes both to the
     * AnalyticsEvent constructor and into the event_category parameter.
     */
    private fun prepareEvent(subscriptionId: String, hfWeek: String): AnalyticsEvent {
        val eventCategory = "unpauseNewSlot"
        return AnalyticsEvent(screenName, eventCategory).apply {
            addParameter("subscriptionID", subscriptionId)
            addParameter(KEY_HF_WEEK, hfWeek)
            addParameter("event_category", eventCategory)
            addParameter("event", "gaEventTrigger")
        }
    }

    /**
     * Adds the per-event fields to the same instance that prepareEvent returned, and then sends
     * it. Each public method prepares a new event, so fields do not pile up across sends.
     */
    private fun sendGAEvent(
        event: AnalyticsEvent,
        gaNonInteractionValue: String,
        gaAction: String,
        gaLabel: String
    ) {
        event.addParameter("gaEventNonInteraction", gaNonInteractionValue)
        event.addParameter("event_action", gaAction)
        event.addParameter("event_label", gaLabel)

        // Routes the event to FirebaseTracker by passing its class.
        HFAnalytics.send(event, FirebaseTracker::class)
    }

    companion object {
        /**
         * Key of the week parameter that prepareEvent sets.
         */
        const val KEY_HF_WEEK = "hfWeek"
    }
}
