/*
 * Resumes several deliveries at once by asking ChangeBulkDeliveryStatusUseCase to set every given
 * delivery date of the subscription to RUNNING, emitting its resulting list.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Single

class ResumeDeliveriesUseCase(
    private val changeBulkDeliveryStatusUseCase: ChangeBulkDeliveryStatusUseCase
) {

    data class Params(
        internal val subscriptionId: String,
        internal val deliveryDates: List<DeliveryDate>
    )

    fun build(params: Params): Single<List<DeliveryDate>> {
        /**
         * Arguments are positional: subscription id, then status, then dates.
         */
        return changeBulkDeliveryStatusUseCase.build(
            ChangeBulkDeliveryStatusUseCase.Params(
                params.subscriptionId,
                DeliveryDate.Status.RUNNING,
                params.deliveryDates
            )
        )
    }
}
