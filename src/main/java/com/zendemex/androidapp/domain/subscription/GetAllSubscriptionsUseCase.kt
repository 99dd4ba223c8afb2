/*
 * Returns every subscription from the customer subscription repository, with no filter and without
 * forcing a refresh.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository
import io.reactivex.rxjava3.core.Single

class GetAllSubscriptionsUseCase constructor(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) {
    fun build(params: Unit): Single<List<Subscription>> {
        return customerSubscriptionRepository.getAllSubscriptions(forceRefresh = false)
    }
}
