/*
 * Serves premium and shipping bundles from memory first and from the remote source otherwise. Each
 * getter reads the memory source. When that read emits nothing, the remote Single is subscribed,
 * its result is written back to memory, and the same bundle is emitted, so a later call finds it
 * cached.
 */
package com.zendemex.androidapp.data.bundles

import com.zendemex.androidapp.data.bundles.datasource.MemoryBundleDataSource
import com.zendemex.androidapp.data.bundles.datasource.RemoteBundleDataSource
import com.zendemex.androidapp.data.bundles.datasource.model.PremiumBundle
import com.zendemex.androidapp.data.bundles.datasource.model.ShippingBundle
import com.zendemex.androidapp.domain.repository.BundleRepository
import com.zendemex.androidapp.platform.extension.toCompletable

import io.reactivex.Completable
import io.reactivex.rxjava3.core.Observable

class SimpleBundleRepository(
    private val remoteDataSource: RemoteBundleDataSource,
    private val memoryDataSource: MemoryBundleDataSource
) : BundleRepository {

    /**
     * Memory is read at call time. The remote chain is built on every call but only subscribed
     * when the memory Observable completes empty.
     */
    override fun getPremiumBundle(): Observable<PremiumBundle> {
        return memoryDataSource.readPremiumBundle().switchIfEmpty(fetchPremiumBundleAndWrite())
    }

    override fun getShippingBundle(): Observable<ShippingBundle> {
        return memoryDataSource.readShippingBundle().switchIfEmpty(fetchShippingBundleAndWrite())
    }

    override fun clear(): Completable {
        return memoryDataSource.clear().toCompletable()
    }

    /**
     * The bundle is emitted only after the memory write completes; a failed fetch or a failed
     * write ends the stream with that error.
     */
    private fun fetchPremiumBundleAndWrite(): Observable<PremiumBundle> {
        return remoteDataSource.fetchPremiumBundle()
            .flatMap { bundle ->
                memoryDataSource.writePremiumBundle(bundle).toSingleDefault(bundle)
            }
            .toObservable()
    }

    private fun fetchShippingBundleAndWrite(): Observable<ShippingBundle> {
        return remoteDataSource.fetchShippingBundle()
            .flatMap { bundle ->
                memoryDataSource.writeShippingBundle(bundle).toSingleDefault(bundle)
            }
            .toObservable()
    }
}
