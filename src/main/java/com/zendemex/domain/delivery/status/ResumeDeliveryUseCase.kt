/*
 * Resumes a delivery by delegating to ChangeDeliveryStatusUseCase with the status fixed to
 * RUNNING. It passes the subscription id, delivery date id and date string through unchanged.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ResumeDeliveryUseCase(
    private val changeDeliveryStatusUseCase: ChangeDeliveryStatusUseCase,
) : UseCase<ResumeDeliveryUseCase.Params, DeliveryDate> {

    /**
     * The result and any error are exactly those of the status change, with nothing added or
     * mapped.
     */
    override fun get(params: Params): Single<DeliveryDate> = changeDeliveryStatusUseCase.get(
        ChangeDeliveryStatusUseCase.Params(
            status = DeliveryDate.Status.RUNNING,
            subscriptionId = params.subscriptionId,
            deliveryDateId = params.deliveryDateId,
            deliveryDate = params.deliveryDate,
        )
    )

    /**
     * Params has no status field because this use case always sets RUNNING.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val deliveryDate: String,
    )
}
