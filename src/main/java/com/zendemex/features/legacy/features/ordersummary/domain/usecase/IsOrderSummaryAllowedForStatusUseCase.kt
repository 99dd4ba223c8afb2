/*
 * Tells whether a delivery's current status permits the order summary. The ids are first resolved
 * to a DeliveryDate, and that object is used to look up the status. Each status is then mapped to
 * a boolean.
 */
package com.zendemex.features.legacy.features.ordersummary.domain.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class IsOrderSummaryAllowedForStatusUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase
) : ObservableUseCase<IsOrderSummaryAllowedForStatusUseCase.Params, Boolean> {

    /**
     * Each delivery date emitted starts a status stream, and switchMap drops the earlier one, so
     * results for older dates cannot arrive after newer ones.
     */
    override fun observe(params: Params): Observable<Boolean> =
        getDeliveryDateUseCase
            .observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId))
            .switchMap { deliveryDate ->
                getDeliveryStatus(params.subscriptionId, deliveryDate).map {
                    // Only these five status types give true. Any other status gives false, and
                    // the result is re-emitted on each status change.
                    it is DeliveryStatus.Upcoming
                            || it is DeliveryStatus.OnTheWay
                            || it is DeliveryStatus.Packing
                            || it is DeliveryStatus.Delayed
                            || it is DeliveryStatus.Early
                }
            }

    /**
     * The status lookup takes the resolved DeliveryDate object rather than the raw date id.
     */
    private fun getDeliveryStatus(subscriptionId: String, deliveryDate: DeliveryDate) =
        getDeliveryStatusUseCase.observe(
            GetDeliveryStatusUseCase.Params(subscriptionId, deliveryDate)
        )

    /**
     * Params is not a data class, so two instances holding the same ids are not equal to each
     * other.
     */
    class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
