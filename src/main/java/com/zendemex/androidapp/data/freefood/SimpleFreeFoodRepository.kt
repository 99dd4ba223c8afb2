package com.zendemex.androidapp.data.freefood

import com.zendemex.androidapp.data.freefood.datasource.DiskFreeFoodDataSource
import com.zendemex.androidapp.data.freefood.datasource.MemoryFreeFoodDataSource
import com.zendemex.androidapp.data.freefood.datasource.RemoteFreeFoodDataSource
import com.zendemex.androidapp.data.freefood.datasource.model.FreebieCountRaw
import com.zendemex.androidapp.data.freefood.datasource.model.HelloshareInfoRaw
import com.zendemex.domain.freefood.FreeFoodItem
import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.storage.Result

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Implementation of [FreeFoodRepository] that uses [Result] to fetch and save the
 * freebies number and the Helloshares from different data sources.
 */
class SimpleFreeFoodRepository constructor(
    private val diskDataSource: DiskFreeFoodDataSource,
    private val memoryDataSource: MemoryFreeFoodDataSource,
    private val remoteDataSource: RemoteFreeFoodDataSource,
    private val freeFoodMapper: FreeFoodMapper
) : FreeFoodRepository {

    /**
     * Fetches the number of freebies from either memory or network data source.
     */
    override fun getFreebieCount(forceUpdate: Boolean): Observable<Int> =
        memoryDataSource.getFreebieCount()
            .flatMap({ result ->
                if (forceUpdate || result !is Result.Success) {
                    // Runs when forced or when memory holds no value, which covers the first call
                    // after clear().
                    getAndPersistFreebiesCount()
                } else {
                    // A cached count is reused without a network call.
                    Observable.just(result.value)
                }
            })
            .map(FreebieCountRaw::count)

    /**
     * The credit balance is written to disk here but the Helloshare list is not.
     */
    override fun getHelloCredits(): Observable<Float> = remoteDataSource
        .fetchHelloshares()
        .map(HelloshareInfoRaw::creditLeft)
        .doOnSuccess(diskDataSource::saveHelloshareCreditBalance)
        .toObservable()

    /**
     * Fetches the Helloshares from the network data source and saves them
     * to both memory and disk data source.
     */
    override fun fetchHelloshares(): Single<List<FreeFoodItem>> = remoteDataSource
        .fetchHelloshares()
        .doOnSuccess {
            // The balance is saved before the referrals are mapped, so it persists even if mapping
            // later fails.
            diskDataSource.saveHelloshareCreditBalance(it.creditLeft)
        }
        .flattenAsObservable(HelloshareInfoRaw::customerReferrals)
        .map(freeFoodMapper::toFreeFoodItem)
        .toList()
        .doOnSuccess { helloshares ->
            diskDataSource.saveHelloshares(helloshares)
            // Disk is written before memory; if the disk write throws, memory keeps its old list
            // and the Single errors.
            memoryDataSource.setHelloshares(helloshares)
        }

    /**
     * Reads the Helloshare credit balance from the disk data source.
     */
    override fun readHelloshareCreditBalance(): Float = diskDataSource.readHelloshareCreditBalance()

    /**
     * Reads the Helloshares from the disk data source.
     */
    override fun readHelloshares(): List<FreeFoodItem> = diskDataSource.readHelloshares()

    /**
     * Clears both memory and disk data sources.
     */
    override fun clear(): Completable = Completable.fromAction {
        // Disk is cleared first; if it throws, the memory clear is skipped.
        diskDataSource.clear()
        memoryDataSource.clear()
    }

    /**
     * A network failure yields a count of 0 instead of an error, and that 0 is not written to
     * memory, so the next call tries the network again.
     */
    private fun getAndPersistFreebiesCount(): Observable<FreebieCountRaw> = remoteDataSource.getFreebieCount()
        .doOnSuccess(memoryDataSource::setFreebieCount)
        .onErrorReturnItem(FreebieCountRaw(0))
        .toObservable()
}
