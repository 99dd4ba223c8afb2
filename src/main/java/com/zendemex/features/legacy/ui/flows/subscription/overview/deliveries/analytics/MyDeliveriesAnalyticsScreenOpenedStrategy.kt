/*
 * Reports that the My Deliveries screen opened. The returned Completable reads the customer's
 * boxes-received count once, then hands it to the tracking helper along with the event's
 * subscription and week ids and the caller's CompositeDisposable.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesTrackingHelper

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MyDeliveriesAnalyticsScreenOpenedStrategy(
    private val customerRepository: CustomerRepository,
    private val trackingHelper: MyDeliveriesTrackingHelper
) {
    fun track(event: MyDeliveriesTrackingEvent.ScreenOpened, compositeDisposable: CompositeDisposable): Completable {
        return customerRepository.getCustomer()
            .map { it.boxesReceived }
            .firstOrError()
            .flatMapCompletable {
                Completable.fromAction {
                    trackingHelper.sendOpenScreenEvents(
                        "My Deliveries",
                        event.weekId.subscriptionId,
                        event.weekId.id,
                        it,
                        compositeDisposable
                    )
                }
            }
    }
}
