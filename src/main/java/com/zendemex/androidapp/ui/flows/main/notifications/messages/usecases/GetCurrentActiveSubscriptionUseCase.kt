/*
 * Emits one subscription: it asks the repository for subscriptions under the accessible filter,
 * without a forced refresh, and keeps the first one.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases

import com.zendemex.androidapp.data.customersubscription.SubscriptionFilters
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository
import io.reactivex.rxjava3.core.Single

class GetCurrentActiveSubscriptionUseCase(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) {
    /**
     * An empty list makes first() throw inside map, so the Single fails with
     * NoSuchElementException and emits nothing.
     */
    fun build(params: Unit): Single<Subscription> =
        customerSubscriptionRepository.getFilteredSubscriptions(
            forceRefresh = false,
            filter = SubscriptionFilters.accessible
        ).map { it.first() }
}
