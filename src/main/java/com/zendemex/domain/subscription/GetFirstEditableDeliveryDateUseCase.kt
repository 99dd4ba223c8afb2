/*
 * Finds the first delivery of the current active subscription whose cutoff has not passed. Stored
 * dates are sorted by id, and when none of them is still editable, all dates are fetched again.
 * Each resulting list then yields its first editable entry, and any error is logged.
 */
package com.zendemex.domain.subscription

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.model.Subscription

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class GetFirstEditableDeliveryDateUseCase(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val dateTimeUtils: DateTimeUtils
) {

    fun build(params: Unit): Observable<DeliveryDate> {
        return getCurrentActiveSubscriptionUseCase.build(Unit)
            .flatMapObservable(::buildForSubscription)
    }

    private fun buildForSubscription(subscription: Subscription): Observable<DeliveryDate> {
        return deliveryDateRepository.getAllDeliveryDatesBySubscription(subscription.id)
            .map { it.sortedBy { delivery -> delivery.id } }
            .flatMap {
                // Only the stored list is sorted; a fetched list is searched in the order the
                // repository returns it.
                if (it.firstOrNull { delivery ->
                        !delivery.didCutOffPass(dateTimeUtils)
                    } == null) deliveryDateRepository.fetchAllDeliveryDates(subscription.id)
                else Observable.just(it)
            }
            .map {
                // first throws NoSuchElementException when no entry is editable, even after the
                // fetch, which ends the stream with an error.
                it.first { delivery ->
                    !delivery.didCutOffPass(dateTimeUtils)
                }
            }
            .doOnError {
                Timber.e(it, "First editable week not found")
            }
    }
}
