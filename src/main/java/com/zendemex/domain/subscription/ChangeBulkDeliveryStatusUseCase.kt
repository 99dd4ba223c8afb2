/*
 * Updates one subscription's chosen delivery dates to a single status in one repository call, and
 * emits the list of delivery dates the repository returns.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Single

class ChangeBulkDeliveryStatusUseCase(
    private val deliveryDateRepository: DeliveryDateRepository
) {
    fun build(params: Params): Single<List<DeliveryDate>> =
        deliveryDateRepository.updateStatusForDeliveryDates(
            params.subscriptionId,
            params.deliveryDates,
            params.newStatus
        )

    /**
     * The same newStatus applies to every entry in deliveryDates, and the fields are internal, so
     * only this module reads them.
     */
    class Params(
        internal val subscriptionId: String,
        internal val newStatus: DeliveryDate.Status,
        internal val deliveryDates: List<DeliveryDate>
    )
}
