/*
 * Finds the earliest three upcoming delivery dates of the current active subscription whose
 * cut-off has not passed. It gets the subscription from its use case and streams each date list
 * the repository emits. It then drops dates past cut-off, sorts by default delivery date, and
 * emits the first three or an error.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.usecases

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class GetBulkUnpauseDeliveryDatesUseCase(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val dateTimeUtils: DateTimeUtils,
) : ObservableUseCase<Unit, List<DeliveryDate>> {
    override fun observe(params: Unit): Observable<List<DeliveryDate>> {
        // flatMapObservable turns the single subscription lookup into a stream, so each new list
        // from the repository produces a fresh result.
        return getCurrentActiveSubscriptionUseCase.get(Unit).flatMapObservable { subscription ->
            deliveryDateRepository.getAllDeliveryDatesBySubscription(subscription.id).map { deliveryDates ->
                    deliveryDates.filter { !it.didCutOffPass(dateTimeUtils) }
                }.map { deliveryDates ->
                    deliveryDates.sortedBy { it.defaultDeliveryDate }
                }
                .flatMap { deliveryDates ->
                    if (deliveryDates.size < 3) {
                        // With fewer than three remaining dates, for example two, the stream ends
                        // with an error, which is logged below, instead of emitting a shorter
                        // list.
                        Observable.error(Throwable("Not enough delivery dates for bulk unpause"))
                    } else {
                        // subList(0, 3) is a view over the sorted list and holds exactly indices
                        // 0, 1 and 2.
                        Observable.just(deliveryDates.subList(0, 3))
                    }
                }
                .doOnError { Timber.tag("GetBulkUnpauseDeliveryDatesUseCase").e(it, "Future weeks for bulk unpause not found") }
        }
    }

    companion object
}
