/*
 * Exposes the repository's ongoing stream of subscription lists unchanged, so subscribers keep
 * receiving each list it emits rather than one snapshot.
 */
package com.zendemex.domain.subscription.usecase

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * Use case for observing all subscriptions.
 */
class ObserveAllSubscriptionsUseCase(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) : ObservableUseCase<Unit, List<Subscription>> {

    /**
     * The Unit parameter is ignored, and no filtering or mapping is applied.
     */
    override fun observe(params: Unit): Observable<List<Subscription>> =
        customerSubscriptionRepository.observeAllSubscriptions()
}
