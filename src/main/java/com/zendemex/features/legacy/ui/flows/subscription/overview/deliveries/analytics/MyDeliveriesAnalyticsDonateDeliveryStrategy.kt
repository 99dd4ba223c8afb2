/*
 * Reports donation events for a delivery after reading the customer once. Closing or showing the
 * donate confirmation popup goes through EditDeliveryTrackingHelper, and an undonation goes
 * through MyDeliveriesTrackingHelper. Popup events carry the subscription id, current week,
 * customer id, boxes received and week id.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.calendar.HFCalendar
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.dialog.EditDeliveryTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesTrackingHelper
import io.reactivex.rxjava3.core.Completable

class MyDeliveriesAnalyticsDonateDeliveryStrategy(
    private val customerRepository: CustomerRepository,
    private val editDeliveryTrackingHelper: EditDeliveryTrackingHelper,
    private val trackingHelper: MyDeliveriesTrackingHelper,
) {

    fun track(event: MyDeliveriesTrackingEvent.DonateDelivery): Completable {
        // The week is read when track is called, not when the Completable is later subscribed, so
        // it reflects the moment of the call.
        val currentHfWeek = HFCalendar.YearWeek.now().toString()

        // firstOrError uses only the first customer emitted. If the repository completes without
        // emitting, the Completable fails with NoSuchElementException. The Reverted branch ignores
        // the customer but still waits for it.
        return customerRepository.getCustomer()
            .firstOrError()
            .flatMapCompletable { customer ->
                Completable.fromAction {
                    // Any other DonateDelivery subtype reaches the else branch and completes
                    // without sending anything.
                    when (event) {
                        is MyDeliveriesTrackingEvent.DonateDelivery.DialogDismissed -> {
                            editDeliveryTrackingHelper.sendDonateConfirmationPopupCloseEvent(
                                event.weekId.subscriptionId,
                                currentHfWeek,
                                customer.id,
                                customer.boxesReceived,
                                event.weekId.id,
                            )
                        }
                        is MyDeliveriesTrackingEvent.DonateDelivery.Succeed -> {
                            editDeliveryTrackingHelper.sendDonateConfirmationPopupEvent(
                                event.weekId.subscriptionId,
                                currentHfWeek,
                                customer.id,
                                customer.boxesReceived,
                                event.weekId.id,
                            )
                        }
                        is MyDeliveriesTrackingEvent.DonateDelivery.Reverted -> {
                            trackingHelper.sendUndonatedSubscriptionEvent(
                                subscription = event.subscription,
                                week = event.weekId.id,
                            )
                        }
                        else -> {}
                    }
                }
            }
    }
}
