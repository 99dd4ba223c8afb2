/*
 * Returns seasonal products from an in-memory cache and fetches the whole list remotely only when
 * memory yields nothing. Raw products are mapped to domain products on both paths. A fetched list
 * is stored before it is emitted, so later calls read it from memory.
 */
package com.zendemex.androidapp.data.seasonal.products

import com.zendemex.androidapp.data.seasonal.products.datasource.mapper.SeasonalProductMapper
import com.zendemex.androidapp.data.seasonal.products.datasource.memory.MemorySeasonalProductsDataSource
import com.zendemex.androidapp.data.seasonal.products.datasource.model.SeasonalProductRaw
import com.zendemex.androidapp.data.seasonal.products.datasource.remote.RemoteSeasonalProductsDataSource
import com.zendemex.domain.seasonal.SeasonalProductsRepository
import com.zendemex.domain.seasonal.model.SeasonalProduct
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SimpleSeasonalProductsRepository(
    private val remoteDataSource: RemoteSeasonalProductsDataSource,
    private val memoryDataSource: MemorySeasonalProductsDataSource,
    private val seasonalProductMapper: SeasonalProductMapper
) : SeasonalProductsRepository {

    override fun clear(): Completable = memoryDataSource.clear()

    /**
     * switchIfEmpty subscribes to the remote fetch only when the memory read completes without a
     * value.
     */
    override fun getProducts(): Single<List<SeasonalProduct>> =
        memoryDataSource.readProducts()
            .switchIfEmpty(fetchAndWriteProducts())
            .map { seasonalProductMapper.toDomain(it) }

    private fun fetchAndWriteProducts(): Single<List<SeasonalProductRaw>> =
        remoteDataSource.fetchProducts()
            .doOnSuccess { writeProducts(it) }

    /**
     * A write failure thrown by blockingAwait becomes an error of the surrounding Single.
     */
    private fun writeProducts(list: List<SeasonalProductRaw>) =
        memoryDataSource.writeProducts(list).blockingAwait()
}
