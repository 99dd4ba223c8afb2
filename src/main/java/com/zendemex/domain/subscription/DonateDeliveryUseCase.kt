/*
 * Marks one delivery date as donated by delegating to ChangeDeliveryStatusUseCase with the status
 * fixed to DONATED.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Single

class DonateDeliveryUseCase(
    private val changeDeliveryStatusUseCase: ChangeDeliveryStatusUseCase
) {
    fun build(params: Params): Single<DeliveryDate> =
        changeDeliveryStatusUseCase.build(
            ChangeDeliveryStatusUseCase.Params(
                DeliveryDate.Status.DONATED,
                params.subscriptionId,
                params.deliveryDateId,
                params.deliveryDate
            )
        )

    /**
     * Callers cannot choose a status here, and these three strings are passed on in the same order
     * ChangeDeliveryStatusUseCase.Params expects after its status.
     */
    class Params(
        internal val subscriptionId: String,
        internal val deliveryDateId: String,
        internal val deliveryDate: String
    )
}
