package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * Excludes from the specified deliveries those whose delivery week is running but has no menu.
 *
 * 1. if the delivery week is not running, the delivery is not excluded
 * 2. if the delivery week is running, the delivery is only kept when it has a menu
 */
class FilterOutDeliveriesWithoutMenuUseCase : ObservableUseCase<List<Delivery>, List<Delivery>> {
    /**
     * The list is filtered once, synchronously, and emitted as a single value; an empty input
     * emits an empty list.
     */
    override fun observe(params: List<Delivery>): Observable<List<Delivery>> = params
        .filter(::isNotFutureWeekWithoutMenu)
        .let { deliveries -> Observable.just(deliveries) }

    /**
     * True for any non-running week regardless of menu; a running week passes only when hasMenu is
     * true.
     */
    private fun isNotFutureWeekWithoutMenu(delivery: Delivery) = !delivery.deliveryDate.isRunning() || delivery.hasMenu

    private fun DeliveryDate.isRunning() = this.status == DeliveryDate.Status.RUNNING
}
