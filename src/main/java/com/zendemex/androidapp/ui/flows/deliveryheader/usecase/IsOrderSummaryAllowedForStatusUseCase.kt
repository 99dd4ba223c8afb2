/*
 * Reports whether the order summary may be shown for one delivery. It loads the delivery date for
 * the given ids and maps that date's live status stream to a boolean.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus

import io.reactivex.rxjava3.core.Observable

/**
 * Only the Upcoming, OnTheWay, Packing, Delayed and Early statuses allow the summary. Every other
 * status maps to false.
 */
class IsOrderSummaryAllowedForStatusUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase
) {
    /**
     * switchMap drops status streams of earlier delivery dates, so only results for the latest
     * date are emitted if the date re-emits.
     */
    fun build(params: Params): Observable<Boolean> = getDeliveryDateUseCase.build(
        GetDeliveryDateUseCase.Params(
            subscriptionId = params.subscriptionId,
            deliveryDateId = params.deliveryDateId
        )
    ).switchMap { deliveryDate ->
        getDeliveryStatus(params.subscriptionId, deliveryDate)
            .map { deliveryStatus ->
                deliveryStatus is DeliveryStatus.Upcoming ||
                    deliveryStatus is DeliveryStatus.OnTheWay ||
                    deliveryStatus is DeliveryStatus.Packing ||
                    deliveryStatus is DeliveryStatus.Delayed ||
                    deliveryStatus is DeliveryStatus.Early
            }
    }

    /**
     * Passes the full DeliveryDate loaded in build, not its id, to the status use case.
     */
    private fun getDeliveryStatus(
        subscriptionId: String,
        deliveryDate: DeliveryDate
    ) = getDeliveryStatusUseCase.build(
        GetDeliveryStatusUseCase.Params(
            subscriptionId = subscriptionId,
            deliveryDate = deliveryDate
        )
    )

    /**
     * Has the same fields as the other use cases' Params but is a separate type, so callers such
     * as GetOrderSummaryAllowedUseCase copy the ids across.
     */
    class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
