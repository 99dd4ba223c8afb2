/*
 * Sets the status of one delivery date of a subscription by forwarding the four Params fields to
 * the delivery date repository. It returns the repository's updated DeliveryDate as a Single. It
 * holds no state, and other use cases such as ResumeDeliveryUseCase build Params with a fixed
 * status and call get.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ChangeDeliveryStatusUseCase(private val deliveryDateRepository: DeliveryDateRepository) :
    UseCase<ChangeDeliveryStatusUseCase.Params, DeliveryDate> {
    override fun get(params: Params): Single<DeliveryDate> =
        changeDeliveryStatus(
            status = params.status,
            subscriptionId = params.subscriptionId,
            deliveryDateId = params.deliveryDateId,
            deliveryDate = params.deliveryDate,
        )

    /**
     * The repository takes its arguments in a different order from Params (subscription id,
     * delivery date id, status, then date), so positional calls would need care.
     */
    private fun changeDeliveryStatus(
        status: DeliveryDate.Status,
        subscriptionId: String,
        deliveryDateId: String,
        deliveryDate: String,
    ): Single<DeliveryDate> = deliveryDateRepository.updateStatusForDeliveryDate(subscriptionId, deliveryDateId, status, deliveryDate)

    /**
     * deliveryDate is a plain String that is passed through as given, with no parsing or format
     * check here.
     */
    data class Params(
        val status: DeliveryDate.Status,
        val subscriptionId: String,
        val deliveryDateId: String,
        val deliveryDate: String,
    )
}
