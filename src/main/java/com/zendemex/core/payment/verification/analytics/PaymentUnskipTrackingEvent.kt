/*
 * Defines the two analytics events for the CPM screen, show and close, which are tracked as
 * TrackingEvent instances. Each subclass passes its EventType action up to the base class, which
 * builds the analytics event from that action, the screen name and the workflow's value under the
 * payments tribe.
 */
package com.zendemex.core.payment.verification.analytics

import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

sealed class PaymentUnskipTrackingEvent(
    screenName: String,
    val eventAction: String,
    workflow: ChangePaymentMethodWorkflow
) : TrackingEvent {
    abstract val screenName: String
    abstract val workflow: ChangePaymentMethodWorkflow

    override fun createAnalyticsEvent(): AnalyticsEvent =
        AnalyticsEventBuilder(Tribe.PAYMENTS, screenName, "", "Payments", eventAction, workflow.value)
            .build()

    /**
     * For example, ShowEvent sends the action "Show CPM screen" for whatever screen name and
     * workflow it holds.
     */
    data class ShowEvent(
        override val screenName: String,
        override val workflow: ChangePaymentMethodWorkflow
    ) : PaymentUnskipTrackingEvent(screenName, EventType.Show.action, workflow)

    data class CloseEvent(
        override val screenName: String,
        override val workflow: ChangePaymentMethodWorkflow
    ) : PaymentUnskipTrackingEvent(screenName, EventType.Close.action, workflow)

    companion object
}
