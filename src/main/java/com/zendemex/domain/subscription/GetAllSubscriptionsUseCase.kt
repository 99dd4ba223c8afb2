/*
 * Streams every subscription of the customer straight from the repository with no filter;
 * GetActiveSubscriptionsUseCase is the variant that applies the accessible filter.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Observable

/**
 * UseCase that will retrieve all [Subscription]s of the customer.
 */
class GetAllSubscriptionsUseCase(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) {
    fun build(params: Unit): Observable<List<Subscription>> =
        customerSubscriptionRepository.getAllSubscriptions()
}
