/*
 * Streams every subscription from the repository without filtering, and the Unit parameter is
 * ignored.
 */
package com.zendemex.domain.subscription.usecase

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetAllSubscriptionsUseCase(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) : ObservableUseCase<Unit, List<Subscription>> {

    override fun observe(params: Unit): Observable<List<Subscription>> {
        // Unlike the accessible-filtered use case, no predicate or forceFetch flag is passed here.
        return customerSubscriptionRepository.getAllSubscriptions()
    }
}
