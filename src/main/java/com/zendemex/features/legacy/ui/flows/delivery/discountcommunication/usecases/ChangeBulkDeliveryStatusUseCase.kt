/*
 * Sets one status on a list of a subscription's delivery dates. It hands the request straight to
 * the delivery date repository and returns the repository's updated dates as an RxJava Single.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.usecases

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ChangeBulkDeliveryStatusUseCase(
    private val deliveryDateRepository: DeliveryDateRepository,
) : UseCase<ChangeBulkDeliveryStatusUseCase.Params, List<DeliveryDate>> {
    override fun get(params: Params): Single<List<DeliveryDate>> {
        // The repository takes the subscription id, then the dates, then the status, which is not
        // the order of the Params fields. Whatever list the repository emits is returned
        // unchanged.
        return deliveryDateRepository.updateStatusForDeliveryDates(params.subscriptionId,
            params.deliveryDates,
            params.newStatus
        )
    }

    class Params(
        internal val subscriptionId: String,
        internal val newStatus: DeliveryDate.Status,
        internal val deliveryDates: List<DeliveryDate>,
    )
}
