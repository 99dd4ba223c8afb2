/*
 * Changes a subscription's delivery option in three steps: patch the subscription, re-read it,
 * then load its delivery dates. The call completes once all three steps succeed. Each step starts
 * only after the previous one emits, and any error stops the chain.
 */
package com.zendemex.domain.delivery.options.reschedule

import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class ChangeSubscriptionDeliveryDayUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase
) : CompletableUseCase<ChangeSubscriptionDeliveryDayUseCase.Params> {

    override fun execute(params: Params): Completable =
        subscriptionRepository.patchSubscription(
            params.subscriptionId,
            params.productTypeHandle,
            null,
            params.deliveryOptionHandle,
            params.customerAddressId
        ).flatMap {
            // The patch result is discarded here. The delivery-date load uses the id of this
            // fetched subscription, and ignoreElement drops its result.
            subscriptionRepository.getSubscription(params.subscriptionId, true)
                .firstOrError()
        }.flatMap { subscription ->
            getDeliveryDatesUseCase.observe(
                GetDeliveryDatesUseCase.Params(
                    subscription.id,
                    true
                )
            ).firstOrError()
        }.ignoreElement()

    data class Params(
        val subscriptionId: String,
        val productTypeHandle: String,
        val deliveryOptionHandle: String,
        val customerAddressId: String
    )
}
