/*
 * Reports, as a stream of Booleans, whether a subscription's delivery date has a status that
 * allows the order summary. The delivery date is looked up by id, and then its status stream is
 * followed. Each status maps to true only for Upcoming, OnTheWay, Packing, Delayed or Early.
 */
package com.zendemex.core.ordersummary.domain.usecase

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class IsOrderSummaryAllowedForStatusUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase
) : ObservableUseCase<IsOrderSummaryAllowedForStatusUseCase.Params, Boolean> {

    /**
     * switchMap drops the earlier status stream when a new delivery date arrives, so only results
     * for the latest date emit.
     */
    override fun observe(params: Params): Observable<Boolean> {
        // Every other status maps to false, so any status not listed in the map below keeps the
        // order summary unavailable.
        return getDeliveryDateUseCase.observe(
            params = GetDeliveryDateUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.deliveryDateId,
            )
        ).switchMap { deliveryDate ->
            getDeliveryStatus(params.subscriptionId, deliveryDate)
                .map { status ->
                    status is DeliveryStatus.Upcoming ||
                        status is DeliveryStatus.OnTheWay ||
                        status is DeliveryStatus.Packing ||
                        status is DeliveryStatus.Delayed ||
                        status is DeliveryStatus.Early
                }
        }
    }

    /**
     * Builds the status-use-case params from the subscription id and the resolved DeliveryDate
     * object rather than its id.
     */
    private fun getDeliveryStatus(
        subscriptionId: String,
        deliveryDate: DeliveryDate
    ): Observable<DeliveryStatus> {
        return getDeliveryStatusUseCase.observe(
            params = GetDeliveryStatusUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDate = deliveryDate
            )
        )
    }

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
