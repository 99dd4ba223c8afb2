/*
 * Returns the customer's canceled subscriptions by passing false and SubscriptionFilters.canceled
 * to the repository.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.customersubscription.SubscriptionFilters
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository
import io.reactivex.rxjava3.core.Single

class GetInactiveSubscriptionsUseCase(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository,
) {

    /**
     * Takes no real input, and the repository's Single is returned unchanged, so its errors and
     * threading come from there.
     */
    fun build(params: Unit): Single<List<Subscription>> =
        customerSubscriptionRepository.getFilteredSubscriptions(false, SubscriptionFilters.canceled)
}
