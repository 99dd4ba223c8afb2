/*
 * Turns unskip-delivery tracking events into Completables that call the My Deliveries tracking
 * helper. A click sends three events back to back. A confirmation-popup event reads the customer
 * once for id and boxes-received count and tags the send with the popup's outcome. A success
 * parses the delivery's default date into a year-week and month before reporting the unpaused
 * subscription.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesTrackingHelper

import io.reactivex.rxjava3.core.Completable

import org.threeten.bp.ZonedDateTime

class MyDeliveriesAnalyticsUnskipDeliveryStrategy(
    private val customerRepository: CustomerRepository,
    private val dateTimeUtils: DateTimeUtils,
    private val trackingHelper: MyDeliveriesTrackingHelper
) {
    fun track(event: MyDeliveriesTrackingEvent.UnskipDelivery): Completable {
        return when (event) {
            is MyDeliveriesTrackingEvent.UnskipDelivery.Clicked -> Completable.fromAction {
                // The three sends share one fromAction and run in this order; if one throws, the
                // later ones are skipped and the Completable errors.
                trackingHelper.sendUnpauseSubmitEvent(
                    event.weekId.subscriptionId,
                    event.weekId.id
                )
                trackingHelper.sendUnskipDeliveryEvent(
                    "My Deliveries",
                    event.weekId.subscriptionId,
                    event.weekId.id
                )
                trackingHelper.sendUnpauseSubmitEventToOptimizely(
                    event.weekId.subscriptionId,
                    event.weekId.id
                )
            }
            is MyDeliveriesTrackingEvent.UnskipDelivery.ConfirmationPopup ->
                customerRepository.getCustomer()
                    .firstOrError()
                    .flatMapCompletable { customer ->
                        Completable.fromAction {
                            sendUnpauseConfirmationTrackingEvent(
                                event = event,
                                subscriptionId = event.weekId.subscriptionId,
                                skippedWeek = event.weekId.id,
                                customerId = customer.id,
                                loyaltyPoints = customer.boxesReceived
                            )
                        }
                    }
            is MyDeliveriesTrackingEvent.UnskipDelivery.Succeed -> Completable.fromAction {
                trackUnskipEvent(event.subscription, event.deliveryDate)
            }
        }
    }

    private fun trackUnskipEvent(subscription: Subscription, deliveryDate: DeliveryDate) {
        // defaultDeliveryDate must match this pattern, ending in a zone offset after the seconds;
        // year-week and month both come from this parsed date, not the current clock.
        val zonedDeliveryDate: ZonedDateTime = dateTimeUtils.fromString(deliveryDate.defaultDeliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ")
        val deliveryWeek = HFCalendar.YearWeek.of(zonedDeliveryDate).toString()
        val deliveryMonth = HFCalendar.Interval.getMonth(zonedDeliveryDate)
        trackingHelper.sendUnpausedSubscriptionEvent(subscription, deliveryWeek, deliveryMonth)
    }

    private fun sendUnpauseConfirmationTrackingEvent(
        event: MyDeliveriesTrackingEvent.UnskipDelivery.ConfirmationPopup,
        subscriptionId: String,
        skippedWeek: String,
        customerId: String,
        loyaltyPoints: Int,
    ) {
        // Unlike skippedWeek, which comes from the event, this week is read from the clock when
        // the action runs.
        val currentWeek = HFCalendar.YearWeek.now().toString()
        trackingHelper.sendUnpauseConfirmationEvent(
            getConfirmationPopupEventType(event),
            customerId,
            currentWeek,
            loyaltyPoints,
            subscriptionId,
            skippedWeek
        )
    }

    /**
     * A when expression with no else: a new ConfirmationPopup subtype fails to compile until it
     * gets an event type. Canceled is reported as SKIP and Confirmed as UNSKIP_ANYWAY.
     */
    private fun getConfirmationPopupEventType(event: MyDeliveriesTrackingEvent.UnskipDelivery.ConfirmationPopup) = when (event) {
        is MyDeliveriesTrackingEvent.UnskipDelivery.ConfirmationPopup.Canceled -> MyDeliveriesTrackingHelper.UnpauseConfirmationTrackingEventType.SKIP
        is MyDeliveriesTrackingEvent.UnskipDelivery.ConfirmationPopup.Confirmed -> MyDeliveriesTrackingHelper.UnpauseConfirmationTrackingEventType.UNSKIP_ANYWAY
        is MyDeliveriesTrackingEvent.UnskipDelivery.ConfirmationPopup.Dismissed -> MyDeliveriesTrackingHelper.UnpauseConfirmationTrackingEventType.DISMISS
        is MyDeliveriesTrackingEvent.UnskipDelivery.ConfirmationPopup.Shown -> MyDeliveriesTrackingHelper.UnpauseConfirmationTrackingEventType.DISPLAY
    }
}
