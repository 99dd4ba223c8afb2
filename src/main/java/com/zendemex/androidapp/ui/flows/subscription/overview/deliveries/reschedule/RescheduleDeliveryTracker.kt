/*
 * Sends the analytics events of the delivery reschedule flow to the Firebase tracker through
 * HFAnalytics. Every public method first builds a base event with prepareEvent, which sets the
 * screen name, the category, the subscription id and the week parameter. It then calls
 * sendGAEvent, which adds the interaction flag, the action and the label and sends the event. The
 * first three methods build their pipe-separated label from a RescheduleDeliveryDayInfo. The go
 * back, confirm and great thanks methods take a label that the caller has already built, for
 * example with RescheduleDeliveryTrackingDataMapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.firebase.FirebaseTracker

class RescheduleDeliveryTracker(
    private val screenNameProvider: ScreenNameProvider
) {
    /**
     * The getter reads the provider again on every access, so each event carries the screen name
     * that is current when prepareEvent runs, not the one from construction time.
     */
    private val screenName
        get() = screenNameProvider.screenName

    /**
     * This is the only event sent with nonInteraction "true". The hfWeek parameter gets
     * currentDeliveryDateId. Example label: customer c1, subscription s1, loyalty 3, current date
     * id d1, new date id d2 and weekday 4 give "c1|s1|3|d1|d2|4".
     */
    fun sendShowSeamlessRescheduleInfoDrawerEvent(rescheduleInfo: RescheduleDeliveryDayInfo) {
        val eventLabel =
            "${rescheduleInfo.customerId}|${rescheduleInfo.subscriptionId}|${rescheduleInfo.loyalty}|" +
                "${rescheduleInfo.currentDeliveryDateId}|${rescheduleInfo.deliveryDate.id}|${rescheduleInfo.weekDay}"
        sendGAEvent(
            analyticsEvent = prepareEvent(rescheduleInfo.subscriptionId, rescheduleInfo.currentDeliveryDateId),
            nonInteraction = "true",
            action = "featureOpens",
            label = eventLabel
        )
    }

    /**
     * Same label and week parameter as the drawer event, but marked as an interaction with the
     * action "yesNewDay".
     */
    fun sendPickAnotherDayEvent(rescheduleInfo: RescheduleDeliveryDayInfo) {
        val eventLabel =
            "${rescheduleInfo.customerId}|${rescheduleInfo.subscriptionId}|${rescheduleInfo.loyalty}|" +
                "${rescheduleInfo.currentDeliveryDateId}|${rescheduleInfo.deliveryDate.id}|${rescheduleInfo.weekDay}"
        sendGAEvent(
            analyticsEvent = prepareEvent(rescheduleInfo.subscriptionId, rescheduleInfo.currentDeliveryDateId),
            nonInteraction = "false",
            action = "yesNewDay",
            label = eventLabel
        )
    }

    /**
     * Uses the same six label fields as the other two info-based events and appends the shipping
     * fee as a seventh field.
     */
    fun sendStickToTheSameDayEvent(rescheduleInfo: RescheduleDeliveryDayInfo) {
        val eventLabel =
            "${rescheduleInfo.customerId}|${rescheduleInfo.subscriptionId}|${rescheduleInfo.loyalty}|" +
                "${rescheduleInfo.currentDeliveryDateId}|${rescheduleInfo.deliveryDate.id}|${rescheduleInfo.weekDay}|" +
                rescheduleInfo.shippingFee
        sendGAEvent(
            analyticsEvent = prepareEvent(rescheduleInfo.subscriptionId, rescheduleInfo.currentDeliveryDateId),
            nonInteraction = "false",
            action = "noOriginalDay",
            label = eventLabel
        )
    }

    /**
     * The label is passed through unchanged. actionWeek ends up in the hfWeek parameter.
     */
    fun sendGoBackEvent(
        subscriptionId: String,
        actionWeek: String,
        eventLabel: String
    ) {
        sendGAEvent(
            analyticsEvent = prepareEvent(subscriptionId, actionWeek),
            nonInteraction = "false",
            action = "goBack",
            label = eventLabel
        )
    }

    fun sendConfirmEvent(
        subscriptionId: String,
        actionWeek: String,
        eventLabel: String
    ) {
        sendGAEvent(
            analyticsEvent = prepareEvent(subscriptionId, actionWeek),
            nonInteraction = "false",
            action = "confirm",
            label = eventLabel
        )
    }

    fun sendGreatThanksEvent(
        subscriptionId: String,
        actionWeek: String,
        eventLabel: String
    ) {
        sendGAEvent(
            analyticsEvent = prepareEvent(subscriptionId, actionWeek),
            nonInteraction = "false",
            action = "greatThanks",
            label = eventLabel
        )
    }

    /**
     * Creates a new AnalyticsEvent on each call, so parameters added for one send are not carried
     * into the next. All events from this class share the name and category "unpauseNewSlot".
     */
    private fun prepareEvent(subscriptionId: String, actionWeek: String) = AnalyticsEvent(screenName, "unpauseNewSlot").apply {
        addParameter("subscriptionID", subscriptionId)
        addParameter("hfWeek", actionWeek)
        addParameter("event_category", "unpauseNewSlot")
        addParameter("event", "gaEventTrigger")
    }

    /**
     * Changes the prepared event in place by adding the per-event parameters, then sends it to the
     * Firebase tracker class only. Reusing the same event object would carry these parameters
     * along.
     */
    private fun sendGAEvent(analyticsEvent: AnalyticsEvent, nonInteraction: String, action: String, label: String) {
        analyticsEvent.apply {
            addParameter("gaEventNonInteraction", nonInteraction)
            addParameter("event_action", action)
            addParameter("event_label", label)
            HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
        }
    }
}
