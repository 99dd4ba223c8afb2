/*
 * Serves the customer's subscriptions from a memory cache and falls back to the remote source,
 * writing the fetched result into that cache. Reads go through getAllSubscriptions, which maps raw
 * items to domain ones. Fetched lists and clear() also push into a BehaviorSubject that observers
 * watch, so a cache hit never notifies them.
 */
package com.zendemex.data.customersubscription

import com.zendemex.data.customersubscription.datasource.RemoteCustomerSubscriptionDataSource
import com.zendemex.data.customersubscription.utils.collectDataForTracking
import com.zendemex.data.subscription.datasource.MemorySubscriptionDataSource
import com.zendemex.data.subscription.datasource.model.SubscriptionRaw
import com.zendemex.data.subscription.mapper.SubscriptionMapper
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.storage.Result
import com.zendemex.tracking.TrackingDataCollector
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

class DefaultCustomerSubscriptionRepository(
    private val remoteDataSource: RemoteCustomerSubscriptionDataSource,
    private val memoryDataSource: MemorySubscriptionDataSource,
    private val subscriptionMapper: SubscriptionMapper,
    private val trackingDataCollector: TrackingDataCollector
) : CustomerSubscriptionRepository {
    /**
     * Starts with an empty list so a new observer gets a value at once. Only a remote fetch or
     * clear() updates it.
     */
    private val allSubscription = BehaviorSubject.createDefault(emptyList<Subscription>())

    /**
     * The cache is emptied before observers see the empty list. Nothing runs until the Completable
     * is subscribed.
     */
    override fun clear(): Completable = Completable.fromAction {
        memoryDataSource.clear()
        allSubscription.onNext(emptyList())
    }

    override fun getFilteredSubscriptions(
        filter: (Subscription) -> Boolean,
        forceFetch: Boolean
    ) = getAllSubscriptions(forceFetch)
        .map { subscriptionList -> subscriptionList.filter(filter) }

    override fun getAllSubscriptions(forceFetch: Boolean): Observable<List<Subscription>> {
        return memoryDataSource.readAllSubscriptions()
            .flatMap {
                // Use the cached list unless a refresh is forced or the cache is empty
                if (!forceFetch && it is Result.Success)
                    // Cached items are sorted before mapping, while freshly fetched items keep the
                    // remote order.
                    Observable.just(it.value.sorted())
                else
                    fetchAllSubscriptionsAndWrite().toObservable()
            }
            .map(subscriptionMapper::toDomain)
    }

    override fun observeAllSubscriptions(): Observable<List<Subscription>> = allSubscription.distinctUntilChanged()

    /**
     * On success, tracking data is collected first, then each item is written to the cache, then
     * observers get the mapped list. On error none of this runs and the error goes downstream.
     */
    private fun fetchAllSubscriptionsAndWrite(): Single<List<SubscriptionRaw>> {
        return remoteDataSource.fetchSubscriptionsList().doOnSuccess {
            trackingDataCollector.collectDataForTracking(it)
            it.forEach { raw -> memoryDataSource.writeSubscription(raw) }
            allSubscription.onNext(subscriptionMapper.toDomain(it))
        }
    }
}
