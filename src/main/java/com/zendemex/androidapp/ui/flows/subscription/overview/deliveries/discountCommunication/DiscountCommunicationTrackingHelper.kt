/*
 * Sends analytics events for the discount-communication prompts shown during the pause and
 * cancellation flow. Each public method builds its label from the tracking info through the label
 * mapper. It then creates an event under the current screen name, with its own event name, action
 * and non-interaction flag, and hands it to sendEvent. sendEvent adds the shared category and
 * event keys and sends the event to the Firebase tracker. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DiscountCommunicationTrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameProvider
import com.zendemex.tracking.firebase.FirebaseTracker

internal class DiscountCommunicationTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val discountCommunicationTrackingLabelMapper: DiscountCommunicationTrackingLabelMapper
) {

    /**
     * A getter rather than a stored value, so every event takes the screen name the provider
     * reports at the moment the event is built.
     */
    private val screenName: String
        get() = screenNameProvider.getScreenName()

    /**
     * The label comes from the mapper with its default pill flag, as in every method except the
     * manage-week display one.
     */
    fun sendSnackbarDisplayedEvent(info: DiscountCommunicationTrackingInfo) {
        val label = discountCommunicationTrackingLabelMapper.toTrackingEventLabel(
            info
        )

        val event = AnalyticsEvent(screenName, "discountComDisplayUnskipPrompt").apply {
            // Each method sets its own gaEventNonInteraction value, so check it per event when
            // adding one. Here the prompt display is marked as non-interaction.
            addParameter("gaEventNonInteraction", true)
            addParameter("event_action", "unskipPrompt|display")
            addParameter("event_label", label)
        }

        sendEvent(event)
    }

    fun sendSnackbarDismissedEvent(info: DiscountCommunicationTrackingInfo) {
        val label = discountCommunicationTrackingLabelMapper.toTrackingEventLabel(
            info
        )

        // The dismissal is counted as a user interaction, so gaEventNonInteraction is false.
        val event = AnalyticsEvent(screenName, "discountComCloseUnskipPrompt").apply {
            addParameter("gaEventNonInteraction", false)
            addParameter("event_action", "unskipPrompt|close")
            addParameter("event_label", label)
        }

        sendEvent(event)
    }

    fun sendUnskipSuccessEvent(info: DiscountCommunicationTrackingInfo) {
        val label = discountCommunicationTrackingLabelMapper.toTrackingEventLabel(
            info
        )

        val event = AnalyticsEvent(screenName, "discountComPauseCancelUnskipSuccess").apply {
            addParameter("gaEventNonInteraction", true)
            addParameter("event_action", "successMessageUnskipped|displays")
            addParameter("event_label", label)
        }

        sendEvent(event)
    }

    fun sendUnskipClickedEvent(info: DiscountCommunicationTrackingInfo) {
        val label = discountCommunicationTrackingLabelMapper.toTrackingEventLabel(
            info
        )

        val event = AnalyticsEvent(screenName, "discountComClickUnskipWeek").apply {
            addParameter("gaEventNonInteraction", false)
            addParameter("event_action", "unskipPrompt|clickUnskipWeek")
            addParameter("event_label", label)
        }

        sendEvent(event)
    }

    fun sendManageWeekPillShownEvent(info: DiscountCommunicationTrackingInfo) {
        // This is the only caller that passes hasPillTappedClick = true to the label mapper, so
        // this label can differ from the others built from the same info.
        val label = discountCommunicationTrackingLabelMapper.toTrackingEventLabel(
            info,
            hasPillTappedClick = true
        )

        val event = AnalyticsEvent(screenName, "discountComManageWeekDisplay").apply {
            addParameter("gaEventNonInteraction", true)
            addParameter("event_action", "manageWeek|display")
            addParameter("event_label", label)
        }

        sendEvent(event)
    }

    fun sendManageWeekSkipConfirmationDisplayedEvent(info: DiscountCommunicationTrackingInfo) {
        val label = discountCommunicationTrackingLabelMapper.toTrackingEventLabel(
            info
        )

        val event = AnalyticsEvent(screenName, "discountComSkipConfirmDisplay").apply {
            addParameter("gaEventNonInteraction", true)
            addParameter("event_action", "skipConfirmation|display")
            addParameter("event_label", label)
        }

        sendEvent(event)
    }

    fun sendManageWeekSkipAnywayClickedEvent(info: DiscountCommunicationTrackingInfo) {
        val label = discountCommunicationTrackingLabelMapper.toTrackingEventLabel(
            info
        )

        val event = AnalyticsEvent(screenName, "discountComSkipConfirmSkipAnyway").apply {
            addParameter("gaEventNonInteraction", false)
            addParameter("event_action", "skipConfirmation|skipAnyway")
            addParameter("event_label", label)
        }

        sendEvent(event)
    }

    /**
     * Sent under the discountComSkipConfirmGoBack name with the skipConfirmation|goBack action.
     */
    fun sendManageWeekChooseMealsClickedEvent(info: DiscountCommunicationTrackingInfo) {
        val label = discountCommunicationTrackingLabelMapper.toTrackingEventLabel(
            info
        )

        val event = AnalyticsEvent(screenName, "discountComSkipConfirmGoBack").apply {
            addParameter("gaEventNonInteraction", false)
            addParameter("event_action", "skipConfirmation|goBack")
            addParameter("event_label", label)
        }

        sendEvent(event)
    }

    fun sendSkipSuccessEvent(info: DiscountCommunicationTrackingInfo) {
        val label = discountCommunicationTrackingLabelMapper.toTrackingEventLabel(
            info
        )

        // This success message is sent with gaEventNonInteraction false, while
        // sendUnskipSuccessEvent sends true.
        val event = AnalyticsEvent(screenName, "discountComPauseCancelSkipSuccess").apply {
            addParameter("gaEventNonInteraction", false)
            addParameter("event_action", "successMessageSkipped|displays")
            addParameter("event_label", label)
        }

        sendEvent(event)
    }

    /**
     * Closing the manage-week view is sent with the manageWeek|click action and counted as an
     * interaction.
     */
    fun sendManageWeekClosedEvent(info: DiscountCommunicationTrackingInfo) {
        val label = discountCommunicationTrackingLabelMapper.toTrackingEventLabel(
            info
        )

        val event = AnalyticsEvent(screenName, "discountComPauseCancelManageWeekClose").apply {
            addParameter("gaEventNonInteraction", false)
            addParameter("event_action", "manageWeek|click")
            addParameter("event_label", label)
        }

        sendEvent(event)
    }

    /**
     * Adds the category and the gaEventTrigger event key to every event after the caller's own
     * parameters, so callers need not set these keys. The second argument names the Firebase
     * tracker class as the target of the send.
     */
    private fun sendEvent(event: AnalyticsEvent) {
        event.addParameter("event_category", "discountCommunicationPauseCancellationFunnel")
        event.addParameter("event", "gaEventTrigger")

        HFAnalytics.send(event, FirebaseTracker::class)
    }
}
