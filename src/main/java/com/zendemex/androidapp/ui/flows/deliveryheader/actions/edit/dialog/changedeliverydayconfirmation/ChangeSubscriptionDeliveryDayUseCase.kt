/*
 * Changes a subscription's delivery option and shipping address, then reloads the subscription and
 * its delivery dates so later reads see the new day. build chains three Rx steps in a fixed order:
 * the patch, a forced refresh of the subscription, then a delivery dates fetch. The Single emits
 * Unit only after all three succeed, and an error in any step ends the chain.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation

import com.zendemex.domain.subscription.GetDeliveryDatesUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import io.reactivex.rxjava3.core.Single

class ChangeSubscriptionDeliveryDayUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase
) {

    data class Params(
        val subscriptionId: String,
        val productTypeHandle: String,
        val deliveryOptionHandle: String,
        val customerAddressId: String
    )

    fun build(params: Params): Single<Unit> {
        return subscriptionRepository.patchSubscription(
            subscriptionId = params.subscriptionId,
            productTypeHandle = params.productTypeHandle,
            deliveryInterval = null,
            deliveryOptionHandle = params.deliveryOptionHandle,
            customerShippingAddressId = params.customerAddressId
        ).flatMap {
            // refresh = true forces a fresh read after the patch. firstOrError keeps the first
            // emission and turns an empty stream into an error.
            subscriptionRepository.getSubscription(
                subscriptionId = params.subscriptionId,
                refresh = true
            ).firstOrError()
        }.flatMap { subscription ->
            getDeliveryDatesUseCase.build(
                GetDeliveryDatesUseCase.Params(
                    subscriptionId = subscription.id,
                    isMealSelectionOpenAndVerified = true
                )
            ).firstOrError()
        }.map { Unit }
    }
}
