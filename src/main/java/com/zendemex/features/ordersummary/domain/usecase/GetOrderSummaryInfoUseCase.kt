/*
 * Combines a delivery date and the chosen menu into one order summary that is emitted once. The
 * first delivery date value supplies the box's number of people for the menu request. Both results
 * are paired and then mapped into the summary.
 */
package com.zendemex.features.ordersummary.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.features.ordersummary.domain.model.OrderSummaryInfo
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetOrderSummaryInfoUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuInfoUseCase: GetOrderSummaryMenuInfoUseCase,
    private val dateTimeUtils: DateTimeUtils
) : UseCase<GetOrderSummaryInfoUseCase.Params, OrderSummaryInfo> {

    /**
     * firstOrError turns the stream into a Single, which fails with NoSuchElementException if the
     * stream completes empty. Once the cutoff has passed, an empty string replaces the cutoff
     * date.
     */
    override fun get(params: Params): Single<OrderSummaryInfo> = getDeliveryDateUseCase
        .observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId))
        .firstOrError()
        .flatMap { deliveryDate ->
            getMenuInfoUseCase
                .get(
                    GetOrderSummaryMenuInfoUseCase.Params(
                        params.subscriptionId,
                        params.deliveryDateId,
                        deliveryDate.boxSpecs.numberOfPeople
                    )
                ).map { deliveryDate to it }
        }
        .map { (deliveryDate, menuInfo) ->
            OrderSummaryInfo(
                deliveryDate.calculatedDeliveryDate,
                if (deliveryDate.didCutOffPass(dateTimeUtils)) "" else deliveryDate.cutoffDate,
                menuInfo
            )
        }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
