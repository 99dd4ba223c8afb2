/*
 * Caches subscriptions in memory by their own id and hands them out as Observables of Result, with
 * Cache.EmptyCacheError as the failure type. Clearing is deferred through a Completable, but
 * writing is not.
 */
package com.zendemex.androidapp.data.subscription.datasource

import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class MemorySubscriptionDataSource(private val cache: Cache) {

    fun clear(): Completable = Completable.fromAction {
        cache.clearNamespace(SUBSCRIPTION_NAMESPACE)
        cache.clearNamespace(SUBSCRIPTION_ALL_NAMESPACE)
    }

    /**
     * Runs at once on the calling thread, not through a Completable, so the entry is stored before
     * this call returns.
     */
    fun writeSubscription(subscription: SubscriptionRaw) {
        cache.put(subscription.id, subscription, SUBSCRIPTION_NAMESPACE)
    }

    /**
     * Covers only SUBSCRIPTION_NAMESPACE; SUBSCRIPTION_ALL_NAMESPACE is cleared by clear but is
     * not read or written by any method here.
     */
    fun readAllSubscriptions(): Observable<Result<List<SubscriptionRaw>, Cache.EmptyCacheError>> {
        return cache.getItems(SUBSCRIPTION_NAMESPACE)
    }

    fun getSubscriptionById(subscriptionId: String): Observable<Result<SubscriptionRaw, Cache.EmptyCacheError>> {
        return cache.getItem(subscriptionId, SUBSCRIPTION_NAMESPACE)
    }

    companion object {
        private const val SUBSCRIPTION_NAMESPACE = "SUBSCRIPTION_NAMESPACE"
        private const val SUBSCRIPTION_ALL_NAMESPACE = "SUBSCRIPTION_ALL_NAMESPACE"
    }
}
