/*
 * Serves subscriptions from an in-memory cache and falls back to a remote source that refills that
 * cache. getAllSubscriptions reads memory first. It uses a successful cached result unless
 * forceRead is set, and otherwise fetches remotely and writes each item into memory. Both paths
 * are mapped to domain objects. getFilteredSubscriptions applies a predicate on top of that
 * stream, and clear empties only memory.
 */
package com.zendemex.androidapp.data.customersubscription

import com.zendemex.androidapp.data.customersubscription.datasource.RemoteCustomerSubscriptionDataSource
import com.zendemex.androidapp.data.subscription.datasource.MemorySubscriptionDataSource
import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionRaw
import com.zendemex.androidapp.data.subscription.mapper.SubscriptionMapper
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.storage.Result

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class SimpleCustomerSubscriptionRepository(
    private val remoteDataSource: RemoteCustomerSubscriptionDataSource,
    private val memoryDataSource: MemorySubscriptionDataSource,
    private val subscriptionMapper: SubscriptionMapper
) : CustomerSubscriptionRepository {

    override fun getAllSubscriptions(forceRead: Boolean): Observable<List<Subscription>> =
        memoryDataSource.readAllSubscriptions()
            .flatMap { result ->
                when {
                    // Any non-Success memory result, or forceRead=true, sends this emission to the
                    // remote fetch.
                    !forceRead && result is Result.Success -> {
                        // Only cached lists are sorted here, using SubscriptionRaw's natural
                        // order; the remote path passes its list through in received order.
                        Observable.just(result.value.sorted())
                    }
                    else -> fetchAllSubscriptionsAndWrite().toObservable()
                }
            }.map(subscriptionMapper::toDomain)

    /**
     * The predicate runs after mapping, so it sees domain Subscriptions. It keeps the order of
     * whichever list arrived.
     */
    override fun getFilteredSubscriptions(
        filter: (Subscription) -> Boolean,
        forceRead: Boolean
    ): Observable<List<Subscription>> =
        getAllSubscriptions(forceRead)
            .map { it.filter(predicate = filter) }

    override fun clear(): Completable = memoryDataSource.clear()

    /**
     * The cache is written only on success, item by item, before the list moves downstream; a
     * failed fetch writes nothing.
     */
    private fun fetchAllSubscriptionsAndWrite(): Single<List<SubscriptionRaw>> =
        remoteDataSource.fetchSubscriptionsList().doOnSuccess { subscriptions ->
            subscriptions.forEach(memoryDataSource::writeSubscription)
        }
}
