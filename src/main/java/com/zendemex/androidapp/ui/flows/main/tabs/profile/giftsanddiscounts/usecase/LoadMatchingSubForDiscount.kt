/*
 * Finds which of the customer's active subscriptions a voucher code applies to. build checks the
 * code against the stored customer's id. Only when the response lists subscription ids does
 * loadMatchingSub load the active subscriptions and keep those whose id is listed. A missing
 * customer, code or ids gives an empty list instead of an error, and so does a failure in
 * validation or loading.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.domain.subscription.GetActiveSubscriptionsUseCase
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.SubscriptionForDiscount
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.ProductDescriptionFormatter
import io.reactivex.rxjava3.core.Single

class LoadMatchingSubForDiscount(
    private val customerRepository: CustomerRepository,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
    private val productDescriptionFormatter: ProductDescriptionFormatter
) {

    fun build(voucherCode: String): Single<List<SubscriptionForDiscount>> {
        if (voucherCode.isEmpty()) return Single.just(emptyList())

        val customer = customerRepository.readCustomer()
        // If the customer or its id is null, let yields null and the elvis branch returns an empty
        // list. onErrorReturnItem wraps only the non-null chain, which covers both the validation
        // and the flatMap load.
        return customer?.id?.let { customerId ->
            customerRepository.validateDiscountCode(customerId, voucherCode)
                .flatMap { response ->
                    val subscriptionIds = response.subscriptionIds
                    if (subscriptionIds.isNullOrEmpty()) {
                        Single.just(emptyList<SubscriptionForDiscount>())
                    } else {
                        loadMatchingSub(subscriptionIds)
                    }
                }
        }
            ?.onErrorReturnItem(emptyList())
            ?: Single.just(emptyList())
    }

    /**
     * Each active subscription is matched by a scan of availableSubs, so order follows the active
     * list. A null couponCode becomes an empty string.
     */
    private fun loadMatchingSub(availableSubs: List<String>): Single<List<SubscriptionForDiscount>> =
        getActiveSubscriptionsUseCase
            .build(Unit)
            .map { subscriptions -> subscriptions.filter { it.id in availableSubs } }
            .map { subscriptions ->
                subscriptions.map { subscription ->
                    SubscriptionForDiscount(
                        subscription.id,
                        productDescriptionFormatter.format(subscription.productType),
                        subscription.couponCode ?: ""
                    )
                }
            }
}
