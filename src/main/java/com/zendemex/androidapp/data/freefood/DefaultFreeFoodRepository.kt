/*
 * Serves free-food data from a memory cache, disk storage and a remote source. Freebie counts come
 * from memory and are fetched remotely when missing or forced. Helloshare fetches write the credit
 * balance and the mapped items to disk, and the items to memory as well. The read methods answer
 * synchronously from disk alone, and clear empties disk and then memory once subscribed.
 */
package com.zendemex.androidapp.data.freefood

import com.zendemex.androidapp.data.freefood.datasource.DiskFreeFoodDataSource
import com.zendemex.androidapp.data.freefood.datasource.MemoryFreeFoodDataSource
import com.zendemex.androidapp.data.freefood.datasource.RemoteFreeFoodDataSource
import com.zendemex.androidapp.data.freefood.datasource.model.FreebieCountRaw
import com.zendemex.domain.freefood.FreeFoodItem
import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class DefaultFreeFoodRepository(
    private val diskDataSource: DiskFreeFoodDataSource,
    private val memoryDataSource: MemoryFreeFoodDataSource,
    private val remoteDataSource: RemoteFreeFoodDataSource,
    private val freeFoodMapper: FreeFoodMapper
) : FreeFoodRepository {

    override fun getFreebieCount(forceFetch: Boolean): Observable<Int> {
        return memoryDataSource.freebieCount
            .flatMap { result ->
                when {
                    // Any memory emission that is not a Success triggers a remote fetch, and so
                    // does every emission when forceFetch is true.
                    forceFetch || result !is Result.Success -> getAndPersistFreebiesCount()
                    else -> Observable.just(result.value)
                }
            }
            .map { it.count }
    }

    /**
     * Each access builds a new remote call, which saves the credit balance to disk on success.
     */
    override val helloCredits: Observable<Float>
        get() {
            return remoteDataSource.fetchHelloshares()
                .map { it.creditLeft }
                .doOnSuccess { diskDataSource.saveHelloshareCreditBalance(it) }
                .toObservable()
        }

    override fun fetchHelloshares(): Single<List<FreeFoodItem>> {
        return remoteDataSource.fetchHelloshares()
            .doOnSuccess { diskDataSource.saveHelloshareCreditBalance(it.creditLeft) }
            .flattenAsObservable { it.customerReferrals }
            .map { freeFoodMapper.toFreeFoodItem(it) }
            .toList()
            .doOnSuccess {
                diskDataSource.saveHelloshares(it)
                memoryDataSource.setHelloshares(it)
            }
    }

    override fun readHelloshareCreditBalance(): Float {
        return diskDataSource.readHelloshareCreditBalance()
    }

    override fun readHelloshares(): List<FreeFoodItem> {
        return diskDataSource.readHelloshares()
    }

    override fun clear(): Completable {
        return Completable.fromAction {
            diskDataSource.clear()
            memoryDataSource.clear()
        }
    }

    private fun getAndPersistFreebiesCount(): Observable<FreebieCountRaw> {
        return remoteDataSource.getFreebieCount()
            .doOnSuccess { memoryDataSource.setFreebieCount(it) }
            .onErrorReturnItem(FreebieCountRaw(0))
            .toObservable()
    }
}
