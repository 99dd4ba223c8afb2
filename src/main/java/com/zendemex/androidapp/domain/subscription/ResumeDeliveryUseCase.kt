/*
 * Resumes one delivery by asking ChangeDeliveryStatusUseCase to set status RUNNING. The
 * subscription id, delivery-date id and date pass through unchanged, and it emits whatever
 * DeliveryDateRaw that use case returns.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import io.reactivex.rxjava3.core.Single

class ResumeDeliveryUseCase(
    private val changeDeliveryStatusUseCase: ChangeDeliveryStatusUseCase
) {

    fun build(params: Params): Single<DeliveryDateRaw> = changeDeliveryStatusUseCase.build(
        ChangeDeliveryStatusUseCase.Params(
            status = DeliveryDateRaw.StatusRaw.RUNNING,
            subscriptionId = params.subscriptionId,
            deliveryDateId = params.deliveryDateId,
            deliveryDate = params.deliveryDate
        )
    )

    /**
     * The internal fields can be read only within this module. They are copied straight into
     * ChangeDeliveryStatusUseCase.Params.
     */
    class Params(
        internal val subscriptionId: String,
        internal val deliveryDateId: String,
        internal val deliveryDate: String
    )
}
