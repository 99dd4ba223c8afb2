/*
 * Answers whether a delivery date is already in the DELIVERED state. It takes the first emission
 * of the delivery date stream and compares that date's state.
 */
package com.zendemex.domain.delivery.header.actions.edit

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Single

class IsDeliveryDeliveredUseCase(private val getDeliveryDateUseCase: GetDeliveryDateUseCase) {

    fun build(params: Params): Single<Boolean> {
        return getDeliveryDate(params.subscriptionId, params.deliveryDateId)
            .map { date -> isDeliveryStateDelivered(date) }
    }

    private fun isDeliveryStateDelivered(date: DeliveryDate): Boolean {
        return date.state == DeliveryDate.State.DELIVERED
    }

    private fun getDeliveryDate(subscriptionId: String, deliveryDateId: String): Single<DeliveryDate> {
        // firstOrError keeps only the first emitted date and ignores later updates. An empty
        // stream ends in an error, not in false.
        return getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscriptionId, deliveryDateId))
            .firstOrError()
    }

    class Params(val subscriptionId: String, val deliveryDateId: String)
}
