/*
 * Finds which of the customer's active subscriptions a voucher code can be applied to. get checks
 * the code for the current customer through the repository, and loadMatchingSub then narrows the
 * first list of active subscriptions to the ids that check returned. An empty code, a blank
 * customer id, no matching ids or any error all give an empty list.
 */
package com.zendemex.features.giftsanddiscounts.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.features.giftsanddiscounts.domain.model.SubscriptionForDiscount
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetMatchingSubForDiscountUseCase(
    private val customerRepository: CustomerRepository,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase
) : UseCase<String, List<SubscriptionForDiscount>> {

    override fun get(voucherCode: String): Single<List<SubscriptionForDiscount>> = if (voucherCode.isEmpty()) {
        Single.just(emptyList())
    } else {
        // firstOrError reads only the current customer; a stream that completes without one
        // becomes an error, which onErrorReturnItem turns into an empty list.
        customerRepository.getCustomer()
            .firstOrError()
            .flatMap { customer ->
                if (customer.id.isEmpty()) {
                    Single.just(emptyList())
                } else {
                    customerRepository.validateDiscountCode(customer.id, voucherCode)
                        .flatMap { codeValidation ->
                            if (codeValidation.subscriptionIds.isEmpty()) {
                                Single.just(emptyList())
                            } else {
                                loadMatchingSub(codeValidation.subscriptionIds)
                            }
                        }
                }
            }
            .onErrorReturnItem(emptyList())
    }

    /**
     * The result follows the order of the active subscriptions and drops ids with no active
     * subscription; for example, ids ["b","x"] against active [a,b] give [b].
     */
    internal fun loadMatchingSub(availableSubs: List<String>) = getActiveSubscriptionsUseCase.observe(GetActiveSubscriptionsUseCase.Params())
        .firstOrError()
        .map { allSubs ->
            allSubs
                .filter { it.id in availableSubs }
                .map { SubscriptionForDiscount(it.id, it.productType, it.couponCode, it.voucherInfo) }
        }
}
