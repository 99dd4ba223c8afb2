/*
 * Patches a delivery date's status through the repository and then reads that delivery date again,
 * so callers get the reloaded record and not the patch response. build unpacks Params into
 * changeDeliveryStatus, which chains the patch Single into reloadDeliveryDate with flatMap. The
 * reload starts only after the patch succeeds, and a failed patch ends the chain with its error.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDatePatch
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.repository.DeliveryDateRepository
import io.reactivex.rxjava3.core.Single

class ChangeDeliveryStatusUseCase(
    private val deliveryDateRepository: DeliveryDateRepository
) {

    fun build(params: Params): Single<DeliveryDateRaw> {
        return changeDeliveryStatus(
            status = params.status,
            subscriptionId = params.subscriptionId,
            deliveryDateId = params.deliveryDateId,
            deliveryDate = params.deliveryDate
        )
    }

    /**
     * The patch body repeats deliveryDateId next to the path arguments, and whatever the patch
     * emits is dropped by flatMap.
     */
    private fun changeDeliveryStatus(
        status: DeliveryDateRaw.StatusRaw,
        subscriptionId: String,
        deliveryDateId: String,
        deliveryDate: String
    ) = deliveryDateRepository.patchDeliveryDate(
        subscriptionId,
        deliveryDateId,
        DeliveryDatePatch(deliveryDateId, status, deliveryDate)
    ).flatMap { reloadDeliveryDate(deliveryDateId, subscriptionId) }

    /**
     * Passes true as the first getDeliveryDate argument; singleOrError then fails if the stream
     * completes empty or emits more than one item.
     */
    private fun reloadDeliveryDate(
        deliveryDateId: String, subscriptionId: String
    ) = deliveryDateRepository.getDeliveryDate(true, subscriptionId, deliveryDateId).singleOrError()

    class Params(internal val status: DeliveryDateRaw.StatusRaw, internal val subscriptionId: String, internal val deliveryDateId: String, internal val deliveryDate: String)
}
