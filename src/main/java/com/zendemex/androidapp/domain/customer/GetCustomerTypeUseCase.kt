/*
 * Sorts the user into guest, prospect, single-subscription or multiple-subscription customer: an
 * unauthorized user is resolved at once, and any other user by counting the subscriptions that the
 * subscription use case returns.
 */
package com.zendemex.androidapp.domain.customer

import com.zendemex.androidapp.data.manager.UserManager
import com.zendemex.androidapp.domain.subscription.GetAllSubscriptionsUseCase

import io.reactivex.rxjava3.core.Single

class GetCustomerTypeUseCase(
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    private val userManager: UserManager
) {

    fun build(params: Unit): Single<CustomerType> = when {
        // Authorization is checked when build is called, not on subscription, and a guest skips
        // the subscription fetch.
        !userManager.isUserAuthorized() -> Single.just(CustomerType.GuestCustomer)
        else -> getAllSubscriptionsUseCase.build(Unit)
            .map { subscriptions ->
                when {
                    // For example, zero subscriptions give Prospect, one gives Single, and two or
                    // more give Multiple.
                    subscriptions.isEmpty() -> CustomerType.ProspectCustomer
                    subscriptions.size == 1 -> CustomerType.SingleSubscriptionCustomer
                    else -> CustomerType.MultipleSubscriptionCustomer
                }
            }
    }

    sealed class CustomerType {
        object GuestCustomer : CustomerType()
        object ProspectCustomer : CustomerType()
        object SingleSubscriptionCustomer : CustomerType()
        object MultipleSubscriptionCustomer : CustomerType()
    }
}
