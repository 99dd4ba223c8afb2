/*
 * Sets a new status on one delivery date of a subscription: build unpacks Params and passes the
 * values to the repository, whose Single emits the updated DeliveryDate.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Single

class ChangeDeliveryStatusUseCase(
    private val deliveryDateRepository: DeliveryDateRepository
) {
    fun build(params: Params): Single<DeliveryDate> =
        changeDeliveryStatus(params.status, params.subscriptionId, params.deliveryDateId, params.deliveryDate)

    /**
     * The repository takes subscriptionId, deliveryDateId, status and then the date string; three
     * of these are Strings, so swapping them would still compile.
     */
    private fun changeDeliveryStatus(
        status: DeliveryDate.Status,
        subscriptionId: String,
        deliveryDateId: String,
        deliveryDate: String
    ): Single<DeliveryDate> = deliveryDateRepository.updateStatusForDeliveryDate(
        subscriptionId,
        deliveryDateId,
        status,
        deliveryDate
    )

    /**
     * status is a var, so build sends whatever value it holds when build is called.
     */
    class Params(
        internal var status: DeliveryDate.Status,
        internal val subscriptionId: String,
        internal val deliveryDateId: String,
        internal val deliveryDate: String
    )
}
