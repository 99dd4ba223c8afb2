/*
 * Chains the current active subscription into a stream of its delivery dates. Each list the
 * repository emits is filtered by cut-off, sorted and cut to a fixed size, so a later repository
 * emission yields a new result.
 */
package com.zendemex.domain.subscription

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

/**
 * Returns a list of delivery dates that are eligible for bulk unpausing.
 * Takes the 3 earliest delivery dates whose cut-off has not passed, regardless of their status.
 */
class GetBulkUnpauseDeliveryDatesUseCase(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val dateTimeUtils: DateTimeUtils
) {
    fun build(params: Unit): Observable<List<DeliveryDate>> {
        return getCurrentActiveSubscriptionUseCase.build(params)
            .flatMapObservable { subscription ->
                deliveryDateRepository.getAllDeliveryDatesBySubscription(subscription.id)
                    .map { deliveryDates ->
                        deliveryDates.filterNot { it.didCutOffPass(dateTimeUtils) }
                    }.map { deliveryDates ->
                        deliveryDates.sortedBy { it.defaultDeliveryDate }
                    }.flatMap {
                        // For example, four open dates emit the three earliest, while two open
                        // dates reach the error branch, so subscribers get onError instead of a
                        // partial list.
                        if (it.size < MINIMUM_WEEKS_TO_BULK_UNPAUSE) {
                            Observable.error(Throwable("Not enough delivery dates for bulk unpause"))
                        } else {
                            // Always exactly MINIMUM_WEEKS_TO_BULK_UNPAUSE dates.
                            Observable.just(it.subList(0, MINIMUM_WEEKS_TO_BULK_UNPAUSE))
                        }
                    }
                    .doOnError {
                        // The error is logged and still passed downstream; failures while
                        // resolving the subscription happen outside this inner chain and are not
                        // logged here.
                        Timber.tag("GetBulkUnpauseDeliveryDatesUseCase")
                            .e(it, "Future weeks for bulk unpause not found")
                    }
            }
    }

    companion object {
        const val MINIMUM_WEEKS_TO_BULK_UNPAUSE = 3
    }
}
