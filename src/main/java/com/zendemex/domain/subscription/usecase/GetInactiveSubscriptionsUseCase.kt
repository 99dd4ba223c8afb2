/*
 * Returns the repository's filtered stream of canceled subscriptions unchanged, ignoring its Unit
 * parameter.
 */
package com.zendemex.domain.subscription.usecase

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.SubscriptionFilters
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * Fetches inactive (canceled) subscriptions
 */
class GetInactiveSubscriptionsUseCase(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) : ObservableUseCase<Unit, List<Subscription>> {

    override fun observe(params: Unit): Observable<List<Subscription>> {
        // Uses the one-argument overload, while GetMostRecentlyCanceledSubscriptionUseCase passes
        // an extra false to the same repository call.
        return customerSubscriptionRepository.getFilteredSubscriptions(SubscriptionFilters.canceled)
    }
}
