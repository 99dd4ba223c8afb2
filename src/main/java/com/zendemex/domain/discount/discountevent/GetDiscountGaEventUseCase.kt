/*
 * Builds the discount analytics event for the customer's active subscription: the first customer
 * emission gives the active subscription id, that subscription is loaded, and then the first
 * credits value and a price calculation for the subscription's product and delivery option are
 * combined by the mapper.
 */
package com.zendemex.domain.discount.discountevent

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.discount.GetPriceCalculationUseCase
import com.zendemex.domain.discount.model.DiscountGaEventModel
import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import io.reactivex.rxjava3.core.Single

/**
 * Builds the discount GA event of the customer's active subscription from its price calculation
 * and the customer's credits.
 */
class GetDiscountGaEventUseCase(
    private val customerRepository: CustomerRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val freeFoodRepository: FreeFoodRepository,
    private val getPriceCalculationUseCase: GetPriceCalculationUseCase,
    private val mapper: DiscountGAEventMapper
) {

    /**
     * Each stage uses firstOrError, so a source that completes empty fails the Single, and with no
     * error fallback every failure reaches the caller; the calculation uses the subscription's own
     * product and delivery option handles, not those of a week.
     */
    fun build(params: Unit): Single<DiscountGaEventModel> =
        customerRepository.getCustomer()
            .firstOrError()
            .flatMap { customer ->
                subscriptionRepository.getSubscription(customer.activeSubscriptionId, false).firstOrError()
            }
            .flatMap { subscription ->
                Single.zip(
                    freeFoodRepository.getHelloCredits().firstOrError(),
                    getPriceCalculationUseCase.get(
                        GetPriceCalculationUseCase.Param(
                            subscriptionId = subscription.id,
                            productSkuHandle = subscription.productType.handle,
                            deliveryOptionHandle = subscription.deliveryOption.handle
                        )
                    )
                ) { helloCredits, calculation -> mapper.apply(subscription, helloCredits, calculation) }
            }
}
