/*
 * Calls the subscription API and unwraps the collection envelope, so callers get a plain list of
 * raw subscriptions; a failed request reaches them as the Single's error.
 */
package com.zendemex.androidapp.data.customersubscription.datasource

import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionRaw
import io.reactivex.rxjava3.core.Single

class RemoteCustomerSubscriptionDataSource(
    private val customerSubscriptionApi: CustomerSubscriptionApi
) {
    fun fetchSubscriptionsList(): Single<List<SubscriptionRaw>> =
        customerSubscriptionApi
            .fetchSubscriptions()
            .map { it.items }
}
