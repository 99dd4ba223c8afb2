/*
 * Classifies the current user into one of four customer types. Unauthenticated sessions are
 * classed as guests without any lookup. Otherwise the first list of subscriptions emitted decides
 * the type from its size.
 */
package com.zendemex.domain.customer.usecase

import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetCustomerTypeUseCase(
    private val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    private val userSessionState: UserSessionState,
) : UseCase<Unit, GetCustomerTypeUseCase.CustomerType> {

    sealed class CustomerType {
        object GuestCustomer : CustomerType()
        object ProspectCustomer : CustomerType()
        object MultipleSubscriptionCustomer : CustomerType()
        object SingleSubscriptionCustomer : CustomerType()
    }

    override fun get(params: Unit): Single<CustomerType> =
        if (!userSessionState.isAuthenticated()) {
            Single.just(CustomerType.GuestCustomer)
        } else {
            getAllSubscriptionsUseCase.observe(Unit)
                .firstOrError()
                .map { subscriptions ->
                    when {
                        // Zero subscriptions means a prospect, exactly one means a
                        // single-subscription customer, and two or more means a
                        // multiple-subscription customer.
                        subscriptions.isEmpty() -> CustomerType.ProspectCustomer
                        subscriptions.size == 1 -> CustomerType.SingleSubscriptionCustomer
                        else -> CustomerType.MultipleSubscriptionCustomer
                    }
                }
        }
}
