/*
 * Answers price calculations by mapping the domain request to its raw form, returning a cached
 * result when one exists or else fetching it remotely and caching it, then mapping it back to the
 * domain. Lookup and fetch share one lock, so when identical requests arrive together, the later
 * one finds the earlier one's cached result.
 */
package com.zendemex.androidapp.data.price

import com.zendemex.androidapp.data.price.datasource.MemoryPriceDataSource
import com.zendemex.androidapp.data.price.datasource.RemotePriceDataSource
import com.zendemex.androidapp.data.price.datasource.mapper.CalculationInfoMapper
import com.zendemex.androidapp.data.price.datasource.mapper.ProductInfoCalculationRequestMapper
import com.zendemex.androidapp.data.price.datasource.model.CalculationInfoRaw
import com.zendemex.androidapp.data.price.datasource.model.ProductInfoCalculationRequestRaw
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation
import com.zendemex.domain.price.repository.PriceRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DefaultPriceRepository(
    private val memoryDataSource: MemoryPriceDataSource,
    private val remoteDataSource: RemotePriceDataSource,
    private val calculationInfoMapper: CalculationInfoMapper,
    private val productInfoCalculationRequestMapper: ProductInfoCalculationRequestMapper
) : PriceRepository {

    /**
     * Mapping runs on the subscribing thread, and execute blocks that thread during a remote call.
     */
    override fun calculate(productInfoCalculation: ProductInfoCalculation): Single<CalculationInfo> =
        Single.just(productInfoCalculation)
            .map(productInfoCalculationRequestMapper::toRaw)
            .map(::execute)
            .map(calculationInfoMapper::toDomain)

    override fun clear(): Completable =
        Completable.fromCallable { memoryDataSource.clear() }

    /**
     * Locking on this serializes every request, even requests that differ.
     */
    private fun execute(request: ProductInfoCalculationRequestRaw) = synchronized(this) {
        cached(request) ?: fetchRemote(request)
    }

    private fun cached(request: ProductInfoCalculationRequestRaw): CalculationInfoRaw? {
        return memoryDataSource[request]
    }

    private fun fetchRemote(request: ProductInfoCalculationRequestRaw): CalculationInfoRaw {
        // doOnSuccess caches the result before blockingGet returns it, so a waiting caller then
        // hits the cache. On failure, blockingGet throws and nothing is cached.
        return remoteDataSource
            .calculate(request)
            .doOnSuccess { memoryDataSource[request] = it }
            .blockingGet()
    }

}
