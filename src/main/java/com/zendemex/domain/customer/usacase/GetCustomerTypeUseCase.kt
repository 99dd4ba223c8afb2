/*
 * Classifies the current user as a guest, prospect, or single- or multiple-subscription customer.
 * Unauthorized users are guests with no subscription lookup; otherwise the first subscriptions
 * list emitted is counted.
 */
package com.zendemex.domain.customer.usacase

import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetCustomerTypeUseCase(
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    private val userManager: UserManager
) : UseCase<Unit, GetCustomerTypeUseCase.CustomerType> {

    sealed class CustomerType {
        object GuestCustomer : CustomerType()
        object ProspectCustomer : CustomerType()
        object SingleSubscriptionCustomer : CustomerType()
        object MultipleSubscriptionCustomer : CustomerType()
    }

    override fun get(params: Unit): Single<CustomerType> {
        if (!userManager.isUserAuthorized) {
            return Single.just(CustomerType.GuestCustomer)
        }

        // firstOrError fails the Single if the subscriptions stream completes before emitting
        // anything.
        return getAllSubscriptionsUseCase.observe(Unit).firstOrError()
            .map {
                // The list size picks the type: 0 gives prospect, 1 gives single, and 2 or more
                // give multiple.
                when (it.size) {
                    0 -> CustomerType.ProspectCustomer
                    1 -> CustomerType.SingleSubscriptionCustomer
                    else -> CustomerType.MultipleSubscriptionCustomer
                }
            }
    }
}
