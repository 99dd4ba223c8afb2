/*
 * Resumes one delivery by passing its ids to ChangeDeliveryStatusUseCase with status RUNNING and
 * emitting the delivery date it returns.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Single

class ResumeDeliveryUseCase(
    private val changeDeliveryStatusUseCase: ChangeDeliveryStatusUseCase
) {

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val deliveryDate: String
    )

    fun build(params: Params): Single<DeliveryDate> {
        /**
         * This Params takes the status first, unlike the bulk variant, so the argument order must
         * match it.
         */
        return changeDeliveryStatusUseCase.build(
            ChangeDeliveryStatusUseCase.Params(
                DeliveryDate.Status.RUNNING,
                params.subscriptionId,
                params.deliveryDateId,
                params.deliveryDate
            )
        )
    }
}
