package com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.androidapp.domain.delivery.status.model.DeliveryStatus
import io.reactivex.rxjava3.core.Observable

/**
 * Use case that checks if the Order Summary button can be shown by getting the delivery status.
 */
class IsOrderSummaryAllowedForStatusUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase
) {
    class Params(val subscriptionId: String, val week: String)

    /**
     * Only Upcoming, OnTheWay and Packing statuses allow the button; every other status maps to
     * false.
     */
    fun build(params: Params): Observable<Boolean> {
        /**
         * switchMap disposes status streams from earlier delivery dates, so only the latest
         * one emits.
         */
        return getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(params.subscriptionId, params.week))
            .switchMap { dateRaw ->
                getDeliveryStatus(params.subscriptionId, dateRaw).map { status ->
                    status is DeliveryStatus.Upcoming ||
                        status is DeliveryStatus.OnTheWay ||
                        status is DeliveryStatus.Packing
                }
            }
    }

    private fun getDeliveryStatus(subscriptionId: String, dateRaw: DeliveryDateRaw): Observable<DeliveryStatus> {
        return getDeliveryStatusUseCase.build(GetDeliveryStatusUseCase.Params(subscriptionId, dateRaw))
    }
}
