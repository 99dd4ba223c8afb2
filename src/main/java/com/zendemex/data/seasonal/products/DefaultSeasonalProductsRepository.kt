/*
 * Serves seasonal products from the in-memory cache and falls back to the remote source when the
 * cache is empty, then maps raw products to domain models. A fetched list is written to the cache
 * before it is mapped. Later calls therefore read it from memory until clear removes it.
 */
package com.zendemex.data.seasonal.products

import com.zendemex.data.seasonal.products.datasource.mapper.SeasonalProductMapper
import com.zendemex.data.seasonal.products.datasource.memory.MemorySeasonalProductsDataSource
import com.zendemex.data.seasonal.products.datasource.model.SeasonalProductRaw
import com.zendemex.data.seasonal.products.datasource.remote.RemoteSeasonalProductsDataSource
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.model.SeasonalProduct

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DefaultSeasonalProductsRepository(
    private val remoteDataSource: RemoteSeasonalProductsDataSource,
    private val memoryDataSource: MemorySeasonalProductsDataSource,
    private val seasonalProductMapper: SeasonalProductMapper
) : SeasonalProductsRepository {

    override fun clear(): Completable = memoryDataSource.clear()

    override fun getProducts(): Single<List<SeasonalProduct>> {
        // switchIfEmpty subscribes to the remote fetch only when the cache Maybe completes empty.
        // A cached empty list still counts as a hit and maps to an empty result without any fetch.
        return memoryDataSource.readProducts()
            .switchIfEmpty(fetchAndWriteProducts())
            .map { rawList -> seasonalProductMapper.toDomain(rawList) }
    }

    private fun fetchAndWriteProducts(): Single<List<SeasonalProductRaw>> {
        return remoteDataSource.fetchProducts()
            .doOnSuccess { rawList -> writeProducts(rawList) }
    }

    private fun writeProducts(rawList: List<SeasonalProductRaw>) {
        // blockingAwait makes the cache write finish on the emitting thread before the list moves
        // on to mapping. If the write fails, doOnSuccess turns the thrown error into an error of
        // the returned Single.
        memoryDataSource.writeProducts(rawList).blockingAwait()
    }
}
