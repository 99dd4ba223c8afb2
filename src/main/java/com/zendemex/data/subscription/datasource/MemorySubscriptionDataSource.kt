/*
 * Holds subscriptions in an in-memory cache, keyed by subscription id, and exposes them as
 * observable cache results. Clearing is deferred until the returned Completable is subscribed, but
 * writing happens right away on the calling thread.
 */
package com.zendemex.data.subscription.datasource

import com.zendemex.data.subscription.datasource.model.SubscriptionRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class MemorySubscriptionDataSource(
    private val cache: Cache
) {

    /**
     * Empties both namespaces, so reads miss until a subscription is written again.
     */
    fun clear(): Completable {
        return Completable.fromAction {
            cache.clearNamespace(namespace = SUBSCRIPTION_NAMESPACE)
            cache.clearNamespace(namespace = SUBSCRIPTION_ALL_NAMESPACE)
        }
    }

    fun writeSubscription(subscription: SubscriptionRaw) {
        cache.put(subscription.id, subscription, SUBSCRIPTION_NAMESPACE)
    }

    /**
     * The Result type lets an empty cache be reported as Cache.EmptyCacheError inside the stream.
     */
    fun readAllSubscriptions(): Observable<Result<List<SubscriptionRaw>, Cache.EmptyCacheError>> =
        cache.getItems(SUBSCRIPTION_NAMESPACE)

    fun getSubscriptionById(subscriptionId: SubscriptionId): Observable<Result<SubscriptionRaw, Cache.EmptyCacheError>> =
        cache.getItem(subscriptionId, SUBSCRIPTION_NAMESPACE)

    companion object {
        private const val SUBSCRIPTION_NAMESPACE = "SUBSCRIPTION_NAMESPACE"
        private const val SUBSCRIPTION_ALL_NAMESPACE = "SUBSCRIPTION_ALL_NAMESPACE"
    }
}
