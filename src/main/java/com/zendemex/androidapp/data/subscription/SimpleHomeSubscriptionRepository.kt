/*
 * Serves subscriptions from an in-memory source first and falls back to a remote source on a miss,
 * passing each remote result to the memory source. Clearing touches only the memory source.
 */
package com.zendemex.androidapp.data.subscription

import com.zendemex.androidapp.data.subscription.datasource.MemorySubscriptionDataSource
import com.zendemex.androidapp.data.subscription.datasource.RemoteSubscriptionDataSource
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.repository.HomeSubscriptionRepository
import com.zendemex.androidapp.platform.extension.toCompletable
import com.zendemex.androidapp.platform.util.Result

import io.reactivex.Completable
import io.reactivex.rxjava3.core.Observable

class SimpleHomeSubscriptionRepository(
    private val remoteDataSource: RemoteSubscriptionDataSource,
    private val memoryDataSource: MemorySubscriptionDataSource
) : HomeSubscriptionRepository {

    override fun clear(): Completable = memoryDataSource.clear().toCompletable()

    /**
     * Each emission of the memory lookup is handled on its own. A Result.Success is emitted as is,
     * while any other result starts a fresh remote fetch, so a source that emits several misses
     * triggers several fetches.
     */
    override fun getSubscriptionById(subscriptionId: String): Observable<Subscription> =
        memoryDataSource.getSubscriptionById(subscriptionId).flatMap { result ->
            if (result is Result.Success) return@flatMap Observable.just(result.value)
            fetchFromRemote(subscriptionId)
        }

    private fun fetchFromRemote(subscriptionId: String): Observable<Subscription> {
        // memoryDataSource.writeSubscription is called with each fetched value before that value
        // goes downstream as an Observable.
        return remoteDataSource.fetchSubscription(subscriptionId)
            .doOnSuccess { memoryDataSource.writeSubscription(it) }
            .toObservable()
    }
}
