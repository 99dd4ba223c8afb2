/*
 * Applies one-off changes, such as the SKU and delivery option, to one subscription week, then
 * marks that week's delivery date as RUNNING with the given delivery and cutoff dates. andThen
 * starts the status update only after applyOneOffChanges completes. If that call fails, the status
 * update never runs and the error reaches the caller. The DeliveryDate emitted comes from the
 * status update.
 */
package com.zendemex.domain.subscription.ultimateunpause

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import io.reactivex.rxjava3.core.Single

class UpdateDeliverySkuAndStatusUseCase(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val subscriptionRepository: SubscriptionRepository
) {

    fun build(params: Params): Single<DeliveryDate> {
        return subscriptionRepository.applyOneOffChanges(
            subscriptionId = params.subscriptionId,
            weekId = params.weekId,
            sku = params.productTypeHandle,
            deliveryOption = params.deliveryOption,
            source = null)
            .andThen(changeDeliveryStatus(params.subscriptionId, params.weekId, params.deliveryDate, params.cutoffDate))
    }

    /**
     * weekId is passed as the delivery date id, so a single value names the week in both
     * repository calls.
     */
    private fun changeDeliveryStatus(subscriptionId: String,
                                     weekId: String,
                                     deliveryDate: String,
                                     cutoffDate: String) =
        deliveryDateRepository.updateStatusForDeliveryDate(
            subscriptionId = subscriptionId,
            deliveryDateId = weekId,
            status = DeliveryDate.Status.RUNNING,
            deliveryDate = deliveryDate,
            cutoffDate = cutoffDate
        )


    /**
     * deliveryDate and cutoffDate go to the status update unchanged, and no check or reformatting
     * is done here.
     */
    class Params(
        val subscriptionId: String,
        val productTypeHandle: String,
        val deliveryOption: String,
        val weekId: String,
        val deliveryDate: String,
        val cutoffDate: String)
}
