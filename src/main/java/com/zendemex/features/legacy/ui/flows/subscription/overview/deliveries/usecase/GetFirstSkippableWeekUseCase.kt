package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Emits the id of the first week (in id order) of the subscription that is running and can be
 * paused and edited; fails when there is none.
 */
class GetFirstSkippableWeekUseCase(
    private val deliveryDateRepository: DeliveryDateRepository
) : UseCase<GetFirstSkippableWeekUseCase.Params, String> {

    data class Params(val subscriptionId: String)

    override fun get(params: Params): Single<String> =
        deliveryDateRepository.getAllDeliveryDatesBySubscription(params.subscriptionId)
            .firstOrError()
            .map { deliveries ->
                deliveries.sortedBy { it.id }
                    .first { it.isPausableAndEditable && it.status == DeliveryDate.Status.RUNNING }
                    .id
            }
}
