/*
 * Serves free-food data from a memory cache, disk storage and a remote source. The freebie count
 * is read from memory first and fetched remotely only when forced or when memory holds no success;
 * a failed fetch yields zero. Helloshare fetches write the credit balance to disk and the mapped
 * items to both disk and memory, while the read methods return only what disk holds. clear wipes
 * disk and memory together.
 */
package com.zendemex.data.freefood

import com.zendemex.data.freefood.datasource.DiskFreeFoodDataSource
import com.zendemex.data.freefood.datasource.MemoryFreeFoodDataSource
import com.zendemex.data.freefood.datasource.RemoteFreeFoodDataSource
import com.zendemex.data.freefood.datasource.model.FreebieCountRaw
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

    /**
     * A forced fetch that fails emits 0, not the cached value, because the fallback in
     * getAndPersistFreebiesCount replaces the error.
     */
    override fun getFreebieCount(forceFetch: Boolean): Observable<Int> =
        memoryDataSource.getFreebieCount()
            .flatMap { result ->
                // Use the cached count unless a fetch is forced or nothing is cached yet
                if (forceFetch || result !is Result.Success) getAndPersistFreebiesCount()
                else Observable.just(result.value)
            }
            .map { it.count }


    /**
     * Only the credit balance is kept here; the referral list is discarded and memory is left
     * unchanged.
     */
    override fun getHelloCredits(): Observable<Float> = remoteDataSource
        .fetchHelloshares()
        .map { it.creditLeft }
        .doOnSuccess { diskDataSource.saveHelloshareCreditBalance(it) }
        .toObservable()

    override fun fetchHelloshares(): Single<List<FreeFoodItem>> = remoteDataSource
        .fetchHelloshares()
        .doOnSuccess { referrals -> diskDataSource.saveHelloshareCreditBalance(referrals.creditLeft) }
        .flattenAsObservable { it.customerReferrals }
        .map(freeFoodMapper::toFreeFoodItem)
        .toList()
        .doOnSuccess { helloshares ->
            diskDataSource.saveHelloshares(helloshares)
            memoryDataSource.setHelloshares(helloshares)
        }

    override fun readHelloshareCreditBalance(): Float =
        diskDataSource.readHelloshareCreditBalance()

    override fun readHelloshares(): List<FreeFoodItem> =
        diskDataSource.readHelloshares()

    override fun clear(): Completable = Completable.fromAction {
        diskDataSource.clear()
        memoryDataSource.clear()
    }

    /**
     * The fallback count of 0 is emitted but never written to memory, since the memory write only
     * runs on success.
     */
    internal fun getAndPersistFreebiesCount(): Observable<FreebieCountRaw> =
        remoteDataSource.getFreebieCount()
            .doOnSuccess { raw -> memoryDataSource.setFreebieCount(raw) }
            .onErrorReturnItem(FreebieCountRaw(0))
            .toObservable()
}
