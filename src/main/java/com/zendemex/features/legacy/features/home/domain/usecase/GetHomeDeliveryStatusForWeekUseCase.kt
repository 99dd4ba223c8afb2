/*
 * Looks up a delivery date by subscription and delivery-date id, then turns each emitted date into
 * a live stream of that date's delivery status.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHomeDeliveryStatusForWeekUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase
) : ObservableUseCase<GetHomeDeliveryStatusForWeekUseCase.Params, DeliveryStatus> {

    data class Params(val subscriptionId: String, val deliveryDateId: String)

    /**
     * switchMap drops the status stream of an earlier date as soon as a newer date arrives, so
     * statuses for an outdated date stop being emitted.
     */
    override fun observe(params: Params): Observable<DeliveryStatus> =
        getDeliveryDateUseCase
            .observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId))
            .switchMap { deliveryDate ->
                getDeliveryStatusUseCase.observe(
                    GetDeliveryStatusUseCase.Params(
                        subscriptionId = params.subscriptionId,
                        deliveryDate = deliveryDate
                    )
                )
            }
}
