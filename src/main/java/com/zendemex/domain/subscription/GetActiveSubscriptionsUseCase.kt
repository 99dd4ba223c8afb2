/*
 * Streams the customer's subscriptions narrowed by the repository's accessible filter.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.SubscriptionFilters
import io.reactivex.rxjava3.core.Observable

class GetActiveSubscriptionsUseCase(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) {
    /**
     * Each emitted list comes straight from the repository; this use case adds no filtering or
     * mapping of its own.
     */
    fun build(params: Unit): Observable<List<Subscription>> =
        customerSubscriptionRepository.getFilteredSubscriptions(SubscriptionFilters.accessible)
}
