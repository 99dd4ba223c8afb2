/*
 * Streams the customer's subscriptions narrowed by the accessible predicate. Params.forceFetch
 * defaults to false and is passed straight to the repository, which does the filtering.
 */
package com.zendemex.domain.subscription.usecase

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.SubscriptionFilters
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetActiveSubscriptionsUseCase(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) : ObservableUseCase<GetActiveSubscriptionsUseCase.Params, List<Subscription>> {

    override fun observe(params: Params): Observable<List<Subscription>> {
        // Only visibility on mobile and accessibility are checked, so a canceled subscription that
        // passes both still appears.
        return customerSubscriptionRepository.getFilteredSubscriptions(SubscriptionFilters.accessible, params.forceFetch)
    }

    data class Params(val forceFetch: Boolean = false)
}
