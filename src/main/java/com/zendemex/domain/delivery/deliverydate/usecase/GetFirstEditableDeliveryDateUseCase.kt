/*
 * Finds the earliest delivery date whose cut-off has not passed. The subscription id comes from
 * the parameter or, when it is null, from the current active subscription. The repository's dates
 * are sorted by id and scanned. If none is editable, the result of fetchAllDeliveryDates is
 * scanned instead. If that list has no editable date either, first throws NoSuchElementException,
 * which is logged and passed on as an error.
 */
package com.zendemex.domain.delivery.deliverydate.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class GetFirstEditableDeliveryDateUseCase(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val dateTimeUtils: DateTimeUtils
) : ObservableUseCase<String?, DeliveryDate> {

    fun observe(params: Unit): Observable<DeliveryDate> {
        // Passing null makes the id come from the current active subscription.
        return observe(params = null)
    }

    override fun observe(params: String?): Observable<DeliveryDate> {
        return (params?.let { Single.just(params) }
            ?: getCurrentActiveSubscriptionUseCase.get(Unit).map { it.id })
            .flatMapObservable { subscriptionId ->
                deliveryDateRepository.getAllDeliveryDatesBySubscription(subscriptionId)
                    .map { it.sortedBy { deliveryDate -> deliveryDate.id } }
                    .flatMap { deliveryDates ->
                        val firstEditableDeliveryDate =
                            deliveryDates.firstOrNull { deliveryDate -> !deliveryDate.didCutOffPass(dateTimeUtils = dateTimeUtils) }
                        if (firstEditableDeliveryDate == null) {
                            // This list is scanned as it arrives, without the sorting by id
                            // applied to the cached list.
                            deliveryDateRepository.fetchAllDeliveryDates(subscriptionId)
                        } else {
                            Observable.just(deliveryDates)
                        }
                    }
                    .map { it.first { deliveryDate -> !deliveryDate.didCutOffPass(dateTimeUtils = dateTimeUtils) } }
                    .doOnError { error -> Timber.e(error, "First editable week not found") }
            }
    }
}
