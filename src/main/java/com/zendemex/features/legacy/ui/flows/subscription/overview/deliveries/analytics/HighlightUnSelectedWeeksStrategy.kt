/*
 * Builds and sends one future-weeks analytics event for a subscription. track pairs the current
 * customer's id with per-week data from getEventsByDates. For each delivery date, that method
 * looks up the analytics status, the cut-off status and the ultimate cut-off date together. The
 * combined result is then handed to the tracking helper, wrapped in FutureWeeksEventData.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.editdelivery.domain.usecase.GetAnalyticsWeekStatusUseCase
import com.zendemex.core.highlightunselectedweeks.domain.model.UltimateCutOffStatus
import com.zendemex.core.highlightunselectedweeks.domain.usecase.GetDeliveryUltimateCutOffStatusUseCase
import com.zendemex.core.highlightunselectedweeks.domain.usecase.GetEventTrackingCutOffStatusUseCase
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.delivery.deliverydate.isEditable
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesTrackingHelper
import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class HighlightUnSelectedWeeksStrategy(
    private val myDeliveriesTrackingHelper: MyDeliveriesTrackingHelper,
    private val customerRepository: CustomerRepository,
    private val getEventTrackingCutOffStatusUseCase: GetEventTrackingCutOffStatusUseCase,
    private val getAnalyticsWeekStatusUseCase: GetAnalyticsWeekStatusUseCase,
    private val getDeliveryUltimateCutOffStatusUseCase: GetDeliveryUltimateCutOffStatusUseCase,
    private val dateTimeUtils: DateTimeUtils
) {

    fun track(event: MyDeliveriesTrackingEvent.FutureWeeks): Completable {
        // Only the first customer emission is used; if there is none, firstOrError fails the
        // Single and no event is sent. A failure in either source makes the returned Completable
        // fail.
        return Single.zip(
            customerRepository.getCustomer().firstOrError(),
            getEventsByDates(event.subscriptionId, event.deliveryDates, event.session)
        ) { customer, events ->
            customer.id to events
        }.flatMapCompletable {
            // The send runs only when the Completable is subscribed, after both the customer id
            // and the week list are available.
            Completable.fromCallable {
                myDeliveriesTrackingHelper.sendFutureWeeksEvent(
                    FutureWeeksEventData(
                        subscriptionId = event.subscriptionId,
                        customerId = it.first,
                        eventData = it.second
                    )
                )
            }
        }
    }

    private fun getEventsByDates(
        subscriptionId: String,
        deliveryDates: List<DeliveryDate>,
        session: MyDeliveriesTrackingEvent.FutureWeeks.Session
    ): Single<List<FutureWeeksEventData.TrackingWeekData>> {
        return Observable.just(deliveryDates)
            .flatMapIterable { it }
            .concatMap { deliveryDate ->
                val id = WeekId(deliveryDate.id, subscriptionId)
                // The three lookups for one week are combined. The row is built only when all
                // three succeed, and any failure fails the whole list.
                Single.zip(
                    getAnalyticsWeekStatusUseCase.get(id),
                    getEventTrackingCutOffStatusUseCase.get(id),
                    getUltimateCutOffDate(id)
                ) { deliveryStatus, cutOffStatus, ultimateCutOffDate ->
                    FutureWeeksEventData.TrackingWeekData(
                        weekId = deliveryDate.id,
                        deliveryStatus = deliveryStatus,
                        editable = deliveryDate.isEditable(dateTimeUtils),
                        sessionData = session,
                        cutOffStatus = cutOffStatus,
                        personalCutOffDate = deliveryDate.cutoffDate,
                        ultimateCutOffDate = ultimateCutOffDate,
                        mealChoiceStatus = "n/a"
                    )
                }.toObservable()
            }.toList()
    }

    /**
     * Maps the ultimate cut-off status to its date, or to "n/a" when the status is UnAvailable.
     */
    private fun getUltimateCutOffDate(weekId: WeekId): Single<String> {
        return getDeliveryUltimateCutOffStatusUseCase
            .get(weekId)
            .map {
                when (it) {
                    is UltimateCutOffStatus.Available -> it.ultimateCutOffDate
                    UltimateCutOffStatus.UnAvailable -> "n/a"
                }
            }
    }
}
