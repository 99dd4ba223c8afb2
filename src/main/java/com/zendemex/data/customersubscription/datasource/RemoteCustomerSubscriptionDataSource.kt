/*
 * Wraps the API call and unwraps the collection to its items list, so callers get plain raw
 * subscriptions. API errors pass through unchanged.
 */
package com.zendemex.data.customersubscription.datasource

import com.zendemex.data.subscription.datasource.model.SubscriptionRaw
import io.reactivex.rxjava3.core.Single

class RemoteCustomerSubscriptionDataSource(
    private val customerSubscriptionApi: CustomerSubscriptionApi
) {
    fun fetchSubscriptionsList(): Single<List<SubscriptionRaw>> {
        return customerSubscriptionApi.fetchSubscriptions().map { it.items }
    }
}
