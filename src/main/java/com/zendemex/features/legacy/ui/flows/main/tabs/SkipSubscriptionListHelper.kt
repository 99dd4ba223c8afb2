/*
 * Decides from the first active-subscription list and the first customer record whether the
 * deliveries view applies.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class SkipSubscriptionListHelper(
    private val customerRepository: CustomerRepository,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase
) {

    fun showMyDeliveries(): Single<Boolean> {
        // Returns true only for exactly one active subscription and a non-empty
        // activeSubscriptionId, so two subscriptions give false. If either source ends without
        // emitting, firstOrError makes the Single fail.
        return Single.zip(
            getActiveSubscriptionsUseCase.observe(GetActiveSubscriptionsUseCase.Params()).firstOrError(),
            customerRepository.getCustomer().firstOrError(),
            BiFunction { activeSubscriptions: List<Subscription>, customer: Customer ->
                activeSubscriptions.size == 1 && customer.activeSubscriptionId.isNotEmpty()
            })
    }
}
