/*
 * Serves the customer's subscriptions from an in-memory cache and fetches them over the network
 * when a refresh is forced or the cache holds no successful result. getAllSubscriptions reads the
 * memory source and decides for each emission whether to fetch. It then maps raw records to domain
 * objects, and getFilteredSubscriptions applies a predicate on top of that. Fetched records are
 * written back one at a time, so later reads can be served from memory.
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

class DefaultCustomerSubscriptionRepository(
    private val remoteDataSource: RemoteCustomerSubscriptionDataSource,
    private val memoryDataSource: MemorySubscriptionDataSource,
    private val subscriptionMapper: SubscriptionMapper
) : CustomerSubscriptionRepository {

    override fun clear(): Completable = memoryDataSource.clear()

    override fun getAllSubscriptions(forceFetch: Boolean): Observable<List<Subscription>> =
        memoryDataSource.readAllSubscriptions()
            .flatMap {
                // Any cached result that is not Success triggers a fetch, and forceFetch bypasses
                // a cached Success too; each emission from the memory observable is checked on its
                // own.
                if (forceFetch || it !is Result.Success) {
                    fetchAllSubscriptionsAndWrite().toObservable()
                } else {
                    // Cached records are sorted by their natural order before mapping.
                    Observable.just(it.value.sorted())
                }
            }.map { subscriptionMapper.toDomain(it) }

    override fun getFilteredSubscriptions(
        filter: (Subscription) -> Boolean,
        forceFetch: Boolean
    ): Observable<List<Subscription>> =
        getAllSubscriptions(forceFetch)
            .map { list -> list.filter(filter) }

    /**
     * Fetches all the subscriptions from the API and writes each of them to the memory data source.
     */
    private fun fetchAllSubscriptionsAndWrite(): Single<List<SubscriptionRaw>> = remoteDataSource.fetchSubscriptionsList()
        .doOnSuccess { list ->
            list.forEach { subscription ->
                memoryDataSource.writeSubscription(subscription)
            }
        }
}
