/*
 * Classifies the current user for deep-link handling. Unauthorized users are guests, and
 * authorized users are split by how many subscriptions the first emitted list holds.
 */
package com.zendemex.androidapp.deeplink.usecase

import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.subscription.GetAllSubscriptionsUseCase

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

class GetCustomerTypeUseCase(
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    private val userManager: UserManager
) {

    fun build(params: Unit): Single<CustomerType> {
        // This returns before any subscription query, so guests never trigger a fetch.
        if (userManager.isUserAuthorized.not()) {
            return Single.just(CustomerType.GuestCustomer)
        }

        // firstOrError takes only the first emitted list and errors if the source completes
        // without one. For example, a list of 2 maps to MultipleSubscriptionCustomer and an empty
        // list maps to ProspectCustomer.
        return getAllSubscriptionsUseCase.build(Unit)
            .firstOrError()
            .map {
                when {
                    it.isEmpty() -> CustomerType.ProspectCustomer
                    it.size == 1 -> CustomerType.SingleSubscriptionCustomer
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
