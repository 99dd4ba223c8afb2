/*
 * Produces one delivery status and discount category pair for a delivery date, but only after the
 * discount awareness flag emits true. The flag stream gates the work. The status lookup, which
 * first resolves the delivery date from its id, and the discount category lookup then run side by
 * side and are zipped. The first zipped pair becomes the Result.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.usecase

import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.ui.flows.deliveryheader.usecase.GetDeliveryDateDiscountCategoryUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.discount.awareness.IsDiscountAwarenessActiveWeekEnabledUseCase
import com.zendemex.domain.discount.model.DiscountCategory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class GetDeliveryStatusWithDiscountCategoryUseCase(
    private val isDiscountAwarenessActiveWeekEnabledUseCase: IsDiscountAwarenessActiveWeekEnabledUseCase,
    private val getDeliveryDateDiscountCategoryUseCase: GetDeliveryDateDiscountCategoryUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) {

    /**
     * If the flag stream completes without ever emitting true, first falls back to Undefined
     * status with the None category. Once one zipped pair arrives, first takes it and disposes the
     * upstream, so later flag or lookup emissions are ignored.
     */
    fun build(params: Params): Single<Result> = isDiscountAwarenessActiveWeekEnabledUseCase.build(Unit)
        .filter { isEnabled -> isEnabled }
        .flatMap {
            Observable.zip(
                getDeliveryStatus(params.subscriptionId, params.deliveryDateId),
                getDiscountCategory(params.subscriptionId, params.deliveryDateId),
                pair()
            )
        }
        .first(
            DeliveryStatus.Undefined to DiscountCategory.None
        )
        .map { (status, category) ->
            Result(status, category)
        }

    /**
     * The status lookup needs the resolved delivery date rather than its id, so the date is
     * fetched first and each emitted date is mapped to a status stream.
     */
    private fun getDeliveryStatus(subscriptionId: String, deliveryDateId: String) =
        getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(subscriptionId, deliveryDateId)
        ).flatMap { date ->
            getDeliveryStatusUseCase.build(GetDeliveryStatusUseCase.Params(subscriptionId, date))
        }

    private fun getDiscountCategory(
        subscriptionId: String,
        deliveryDateId: String
    ) = getDeliveryDateDiscountCategoryUseCase.build(
        GetDeliveryDateDiscountCategoryUseCase.Params(
            subscriptionId,
            deliveryDateId
        )
    )

    class Result(
        val deliveryStatus: DeliveryStatus,
        val discountCategory: DiscountCategory
    )

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
