/*
 * Emits the customer's subscriptions that match the canceled filter, exactly as the repository
 * provides them.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.SubscriptionFilters

import io.reactivex.rxjava3.core.Observable

class GetInactiveSubscriptionsUseCase(private val customerSubscriptionRepository: CustomerSubscriptionRepository) {

    /**
     * The repository stream is passed straight through, with no mapping or error handling.
     */
    fun build(params: Unit): Observable<List<Subscription>> = customerSubscriptionRepository.getFilteredSubscriptions(SubscriptionFilters.canceled)
}
