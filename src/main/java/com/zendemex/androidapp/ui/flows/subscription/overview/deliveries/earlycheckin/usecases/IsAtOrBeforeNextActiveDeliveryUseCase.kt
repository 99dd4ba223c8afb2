/*
 * Decides whether a delivery date falls between the current week and the next active delivery,
 * with both ends included. It sorts the subscription's delivery dates by id and compares the
 * positions of the three given ids.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import io.reactivex.rxjava3.core.Observable

class IsAtOrBeforeNextActiveDeliveryUseCase(
    private val deliveryDateRepository: DeliveryDateRepository
) {
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val currentHFWeekId: String,
        val nextActiveDeliveryDateId: String
    )

    public fun build(params: Params): Observable<Boolean> =
        deliveryDateRepository.getAllDeliveryDatesBySubscription(params.subscriptionId)
            .map { deliveryDates ->
                deliveryDates.sortedBy { it.id }
            }
            .map { deliveryDates ->
                val nextActiveIndex = deliveryDates.indexOfFirst { it.id == params.nextActiveDeliveryDateId }
                val weekIndex = deliveryDates.indexOfFirst { it.id == params.currentHFWeekId }
                val deliveryDIndex = deliveryDates.indexOfFirst { it.id == params.deliveryDateId }
                // Any id missing from the list gives false. Equal positions count, e.g. sorted ids
                // A,B,C with week A, delivery B and next C give 0<=1<=2, so true.
                nextActiveIndex != -1 && weekIndex != -1 && deliveryDIndex != -1 && weekIndex <= deliveryDIndex && deliveryDIndex <= nextActiveIndex
            }
}
