/*
 * Finds which of the customer's active subscriptions a voucher code applies to. It loads the
 * current customer and validates the code against that customer id. It then keeps only the active
 * subscriptions whose ids the validation returned, each mapped to SubscriptionForDiscount. An
 * empty code, empty customer id or empty id list gives an empty list, and so does any error along
 * the chain.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetMatchingSubForDiscountUseCase(
    private val customerRepository: CustomerRepository,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase
) : UseCase<GetMatchingSubForDiscountUseCase.Params, List<SubscriptionForDiscount>> {
    override fun get(params: Params): Single<List<SubscriptionForDiscount>> =
        if (params.voucherCode.isEmpty()) {
            Single.just(emptyList())
        } else {
            // firstOrError takes only the customer available now. An empty customer stream becomes
            // an error, which onErrorReturnItem below turns into an empty list.
            customerRepository.getCustomer()
                .firstOrError()
                .flatMap { customer ->
                    if (customer.id.isEmpty()) {
                        Single.just(emptyList())
                    } else {
                        customerRepository.validateDiscountCode(customer.id, params.voucherCode)
                            .flatMap { discountCodeWrapper ->
                                if (discountCodeWrapper.subscriptionIds.isEmpty()) {
                                    Single.just(emptyList())
                                } else {
                                    loadMatchingSub(discountCodeWrapper.subscriptionIds)
                                }
                            }
                    }
                }
                .onErrorReturnItem(emptyList())
        }

    /**
     * Only the first list from the active-subscriptions stream is used. The result follows that
     * list's order, not the order of availableSubs: ids [b, a] against subscriptions [a, b, c]
     * yields [a, b].
     */
    private fun loadMatchingSub(availableSubs: List<String>) =
        getActiveSubscriptionsUseCase.observe(GetActiveSubscriptionsUseCase.Params())
            .firstOrError()
            .map { subscriptions ->
                subscriptions
                    .filter { subscription -> availableSubs.contains(subscription.id) }
                    .map { subscription ->
                        SubscriptionForDiscount(
                            id = subscription.id,
                            productType = subscription.productType,
                            couponCode = subscription.couponCode,
                            voucherInfo = subscription.voucherInfo
                        )
                    }
            }

    data class Params(val voucherCode: String)
}
