/*
 * Reports whether any delivery of a subscription has a check-in status other than Hidden. It takes
 * only the first emitted list of delivery dates, then watches each delivery's status in parallel
 * on the io scheduler. The latest status for each delivery id is kept in a map. A result is
 * emitted only once every delivery has reported, and again only when the answer changes. It yields
 * false if nothing passes, for example an empty delivery list.
 */
package com.zendemex.features.legacy.features.checkin.early.domain

import com.zendemex.core.deliverycheckin.domain.model.MyDeliveriesDeliveryCheckInStatus
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetMyDeliveriesDeliveryCheckInStatusUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class IsDeliveryCheckInVisibleForAnyWeekUseCase(
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val getMyDeliveriesDeliveryCheckInStatusUseCase: GetMyDeliveriesDeliveryCheckInStatusUseCase
) : ObservableUseCase<String, Boolean> {

    override fun observe(subscriptionId: String): Observable<Boolean> {
        // Created on each observe call, so the map and the count belong to that call's pipeline.
        val statusMap = mutableMapOf<String, MyDeliveriesDeliveryCheckInStatus>()
        var numberOfWeeks = 0

        return getDeliveryDatesUseCase.observe(GetDeliveryDatesUseCase.Params(subscriptionId))
            .firstOrError()
            .flattenAsObservable {
                // Set before any status can arrive, since statuses are only requested for the
                // items returned here.
                numberOfWeeks = it.size
                it
            }
            .flatMap { delivery ->
                getMyDeliveriesDeliveryCheckInStatusUseCase.observe(
                    GetMyDeliveriesDeliveryCheckInStatusUseCase.Params(
                        subscriptionId,
                        delivery.id
                    )
                ).map { delivery.id to it }
                    .subscribeOn(Schedulers.io())
            }
            .map {
                // Keying by delivery id means repeat statuses replace older ones, so the size
                // grows only per new delivery: with 3 deliveries reporting A, B, A, the sizes are
                // 1, 2, 2 and nothing passes the filter until C arrives.
                statusMap[it.first] = it.second
                statusMap.values
            }.filter { it.size == numberOfWeeks }
            .map { list ->
                list.any { it != MyDeliveriesDeliveryCheckInStatus.Hidden }
            }
            .distinctUntilChanged()
            .defaultIfEmpty(false)
    }
}
