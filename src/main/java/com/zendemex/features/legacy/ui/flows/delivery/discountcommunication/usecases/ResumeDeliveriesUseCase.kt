/*
 * Resumes deliveries by delegating to ChangeBulkDeliveryStatusUseCase with the status fixed to
 * RUNNING. Callers pass only the subscription id and the dates.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.usecases

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ResumeDeliveriesUseCase(
    private val changeBulkDeliveryStatusUseCase: ChangeBulkDeliveryStatusUseCase,
) : UseCase<ResumeDeliveriesUseCase.Params, List<DeliveryDate>> {
    override fun get(params: Params): Single<List<DeliveryDate>> {
        return changeBulkDeliveryStatusUseCase.get(ChangeBulkDeliveryStatusUseCase.Params(params.subscriptionId,
            DeliveryDate.Status.RUNNING,
            params.deliveryDates
        ))
    }

    /**
     * Unlike the bulk status Params, this is a data class, so two instances with equal id and
     * dates compare equal.
     */
    data class Params(
        internal val subscriptionId: String,
        internal val deliveryDates: List<DeliveryDate>,
    )
}
