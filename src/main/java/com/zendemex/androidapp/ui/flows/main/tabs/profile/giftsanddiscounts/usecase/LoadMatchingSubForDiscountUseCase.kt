/*
 * Finds which of the customer's active subscriptions a discount code can be applied to. An empty
 * code, or a customer with an empty id, short-circuits to an empty list. Otherwise the code is
 * validated for the customer, and the subscription ids that come back select matching active
 * subscriptions, each mapped to its id, formatted description and coupon code. Any error in the
 * returned stream becomes an empty list.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.SubscriptionForDiscount
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.ProductDescriptionFormatter
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.subscription.GetActiveSubscriptionsUseCase
import io.reactivex.rxjava3.core.Single

class LoadMatchingSubForDiscountUseCase(
    private val customerRepository: CustomerRepository,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
    private val productDescriptionFormatter: ProductDescriptionFormatter
) {

    fun build(voucherCode: String): Single<List<SubscriptionForDiscount>> =
        when {
            voucherCode.isEmpty() -> Single.just(emptyList())
            else -> {
                customerRepository.readCustomer()
                    .let { customer ->
                        when {
                            customer.id.isEmpty() -> Single.just(emptyList())
                            else -> {
                                customerRepository.validateDiscountCode(
                                    customerId = customer.id,
                                    discountCode = voucherCode
                                )
                                    .flatMap { discountCodeValidation ->
                                        when {
                                            discountCodeValidation.subscriptionIds.isEmpty() -> Single.just(emptyList())
                                            else -> loadMatchingSub(discountCodeValidation.subscriptionIds)
                                        }
                                    }
                            }
                        }
                    }
            }
        }.onErrorReturnItem(emptyList())

    /**
     * Keeps the active subscriptions in their own order, not the order of availableSubs. Ids with
     * no active subscription are dropped, and an id listed twice still yields one entry.
     */
    private fun loadMatchingSub(availableSubs: List<String>): Single<List<SubscriptionForDiscount>> =
        getActiveSubscriptionsUseCase.build(Unit)
            .firstOrError()
            .map { subs ->
                subs.filter { it.id in availableSubs }
            }.map {
                it.map { subsSub ->
                    val description = productDescriptionFormatter.format(subsSub.productType)
                    // couponCode is the subscription's own current coupon, which can differ from
                    // the code being validated, and it is empty when the subscription has none.
                    SubscriptionForDiscount(
                        subId = subsSub.id,
                        subDescription = description,
                        couponCode = subsSub.couponCode.orEmpty()
                    )
                }
            }
}
