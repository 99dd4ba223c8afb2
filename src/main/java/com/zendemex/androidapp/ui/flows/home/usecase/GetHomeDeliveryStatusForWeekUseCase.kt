/*
 * Resolves one delivery status. It takes the first delivery date emitted for the given id, then
 * the first status computed for that date.
 */
package com.zendemex.androidapp.ui.flows.home.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus

import io.reactivex.rxjava3.core.Single

class GetHomeDeliveryStatusForWeekUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase
) : SingleUseCase<DeliveryStatus, GetHomeDeliveryStatusForWeekUseCase.Params> {

    /**
     * firstOrError makes each step a one-shot value. Later emissions are ignored, and a source
     * that completes without emitting fails with NoSuchElementException.
     */
    override fun build(params: Params): Single<DeliveryStatus> =
        getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.deliveryDateId
            )
        ).firstOrError().flatMap { deliveryDate ->
            getDeliveryStatusUseCase.build(
                GetDeliveryStatusUseCase.Params(params.subscriptionId, deliveryDate)
            ).firstOrError()
        }

    /**
     * As a data class, two params with the same ids compare equal.
     */
    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
