/*
 * Builds the order summary for one delivery by reading the first delivery date emitted, then using
 * that date's box size to fetch menu info, and finally pairing both into an OrderSummaryInfo. The
 * delivery date must be read first because the menu step needs its number of people.
 */
package com.zendemex.features.legacy.features.ordersummary.domain.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.features.legacy.features.ordersummary.domain.model.OrderSummaryInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetOrderSummaryInfoUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuInfoUseCase: GetOrderSummaryMenuInfoUseCase
) : UseCase<GetOrderSummaryInfoUseCase.Params, OrderSummaryInfo> {

    /**
     * firstOrError makes the Single fail if the delivery date stream completes without emitting,
     * and the Pair carries the delivery date past the flatMap so the final map can still read its
     * dates.
     */
    override fun get(params: Params): Single<OrderSummaryInfo> =
        getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.deliveryDateId
            )
        )
            .firstOrError()
            .flatMap { deliveryDate ->
                getMenuInfoUseCase.get(
                    GetOrderSummaryMenuInfoUseCase.Params(
                        subscriptionId = params.subscriptionId,
                        deliveryId = params.deliveryDateId,
                        numberOfPeople = deliveryDate.boxSpecs.numberOfPeople
                    )
                )
                    .map { menuInfo -> Pair(deliveryDate, menuInfo) }
            }
            .map { (deliveryDate, menuInfo) ->
                OrderSummaryInfo(
                    deliveryDate = deliveryDate.calculatedDeliveryDate,
                    cutOffDate = deliveryDate.cutoffDate,
                    menuInfo = menuInfo
                )
            }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
