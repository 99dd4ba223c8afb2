/*
 * Reports whether a subscription's delivery date is in the DELIVERED state, checking only the
 * first value of the delivery-date stream.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsDeliveryDeliveredUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) : UseCase<IsDeliveryDeliveredUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> =
        getDeliveryDate(
            subscriptionId = params.subscriptionId,
            deliveryDateId = params.deliveryDateId,
        ).map { isDeliveryStateDelivered(it) }

    private fun isDeliveryStateDelivered(date: DeliveryDate) =
        date.state == DeliveryDate.State.DELIVERED

    /**
     * firstOrError turns the ongoing observe stream into a one-shot Single, so only the first
     * emission is checked, and a stream that completes empty yields a NoSuchElementException error
     * instead of a value.
     */
    private fun getDeliveryDate(subscriptionId: String, deliveryDateId: String) =
        getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId
            )
        ).firstOrError()

    class Params(val subscriptionId: String, val deliveryDateId: String)
}
