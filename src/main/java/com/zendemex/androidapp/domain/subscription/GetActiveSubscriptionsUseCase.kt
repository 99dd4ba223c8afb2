/*
 * Fetches the customer's subscriptions that pass SubscriptionFilters.accessible, with forceRefresh
 * false so no refresh is forced.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.customersubscription.SubscriptionFilters
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository
import io.reactivex.rxjava3.core.Single

class GetActiveSubscriptionsUseCase constructor(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) {
    /**
     * The Unit parameter is ignored; callers pass Unit.
     */
    fun build(params: Unit): Single<List<Subscription>> {
        return customerSubscriptionRepository
            .getFilteredSubscriptions(
                forceRefresh = false,
                filter = SubscriptionFilters.accessible
            )
    }
}
