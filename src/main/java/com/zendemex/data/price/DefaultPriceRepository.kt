/*
 * Calculates prices by first turning a domain request into the raw request body. The repository
 * returns a cached result for an equal request if one exists; otherwise it calls the remote price
 * API and stores the result in memory. It then maps the raw result back to a domain
 * CalculationInfo. The cache lookup and the remote fetch run under one lock on the repository. A
 * caller that waits on the lock therefore sees any entry the previous holder stored.
 */
package com.zendemex.data.price

import com.zendemex.data.price.datasource.MemoryPriceDataSource
import com.zendemex.data.price.datasource.RemotePriceDataSource
import com.zendemex.data.price.datasource.mapper.CalculationInfoMapper
import com.zendemex.data.price.datasource.mapper.ProductInfoCalculationRequestMapper
import com.zendemex.data.price.datasource.model.CalculationInfoRaw
import com.zendemex.data.price.datasource.model.ProductInfoCalculationRequestRaw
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
     * Nothing runs until subscription, and the lookup and any blocking network call then run on
     * the subscribing thread. An error from mapping or from blockingGet ends this Single with that
     * error.
     */
    override fun calculate(productInfoCalculation: ProductInfoCalculation): Single<CalculationInfo> =
        Single.just(productInfoCalculation)
            .map(productInfoCalculationRequestMapper::toRaw)
            .map(::execute)
            .map(calculationInfoMapper::toDomain)

    override fun clear(): Completable = Completable.fromCallable {
        memoryDataSource.clear()
    }

    private fun execute(request: ProductInfoCalculationRequestRaw): CalculationInfoRaw {
        // Holding the lock across both lookup and fetch stops two threads with equal requests from
        // both missing the cache and both calling the API. It also serialises unrelated requests.
        synchronized(this) {
            var raw = cached(request)

            if (raw == null) {
                raw = fetchRemote(request)
            }

            return raw
        }
    }

    private fun cached(request: ProductInfoCalculationRequestRaw): CalculationInfoRaw? {
        return memoryDataSource.get(request)
    }

    private fun fetchRemote(request: ProductInfoCalculationRequestRaw): CalculationInfoRaw {
        // The result is stored only on success. blockingGet waits for the response while the lock
        // is still held.
        return remoteDataSource.calculate(request)
            .doOnSuccess { result -> memoryDataSource.set(request, result) }
            .blockingGet()
    }
}
