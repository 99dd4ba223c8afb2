/*
 * Switches one week of a subscription to another product and delivery option, then marks that
 * week's delivery as RUNNING with the given date and cutoff. The two repository calls are chained
 * with andThen. The status update therefore starts only after the one-off change completes, and an
 * error in the first call skips the second. The emitted DeliveryDate is whatever the status update
 * returns.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.domain.usecases

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class UpdateDeliverySkuAndStatusUseCase(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val subscriptionRepository: SubscriptionRepository
) : UseCase<UpdateDeliverySkuAndStatusUseCase.Params, DeliveryDate> {

    class Params(
        val subscriptionId: String,
        val productTypeHandle: String,
        val deliveryOption: String,
        val weekId: String,
        val deliveryDate: String,
        val cutoffDate: String
    )

    override fun get(params: Params): Single<DeliveryDate> = with(params) {
        /**
         * The weekId, productTypeHandle and deliveryOption are passed in this order to the one-off
         * change.
         */
        return subscriptionRepository.applyOneOffChanges(
            subscriptionId,
            weekId,
            productTypeHandle,
            deliveryOption,
            null
        ).andThen(
            changeDeliveryStatus(
                subscriptionId,
                weekId,
                deliveryDate,
                cutoffDate
            )
        )
    }

    /**
     * The status is always set to RUNNING, and deliveryDate and cutoffDate are passed through
     * unchanged, for example the pair produced by GetPatchForUltimateUnpauseUseCase.
     */
    private fun changeDeliveryStatus(
        subscriptionId: String,
        weekId: String,
        deliveryDate: String,
        cutoffDate: String
    ) = deliveryDateRepository.updateStatusForDeliveryDate(
        subscriptionId,
        weekId,
        DeliveryDate.Status.RUNNING,
        deliveryDate,
        cutoffDate
    )
}
