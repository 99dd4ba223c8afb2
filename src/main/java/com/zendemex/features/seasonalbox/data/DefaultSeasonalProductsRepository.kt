/*
 * Serves seasonal product families from an in-memory cache and calls the remote source only when
 * that cache is empty. A successful remote result is written back, so later calls use the cache
 * until clear() removes it. Cached and fetched lists both pass through the mapper with the
 * caller's info map. Because only raw data is cached, the mapping is redone on every call.
 */
package com.zendemex.features.seasonalbox.data

import com.zendemex.features.seasonalbox.data.datasource.memory.MemorySeasonalProductsDataSource
import com.zendemex.features.seasonalbox.data.datasource.model.SeasonalBoxProductFamilyRaw
import com.zendemex.features.seasonalbox.data.datasource.remote.RemoteSeasonalProductsDataSource
import com.zendemex.features.seasonalbox.data.mapper.SeasonalBoxProductFamiliesRawMapper
import com.zendemex.features.seasonalbox.domain.SeasonalProductsRepository
import com.zendemex.features.seasonalbox.domain.model.SeasonalBoxRequestParams
import com.zendemex.features.seasonalbox.domain.model.SeasonalProductFamily
import com.zendemex.features.seasonalbox.domain.model.SeasonalProductFamilyInfo
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class DefaultSeasonalProductsRepository(
    private val remoteDataSource: RemoteSeasonalProductsDataSource,
    private val memoryDataSource: MemorySeasonalProductsDataSource,
    private val mapper: SeasonalBoxProductFamiliesRawMapper
) : SeasonalProductsRepository {

    /**
     * Removing the cached list makes the next getProductFamilies call fetch from the remote source
     * again.
     */
    override fun clear() {
        memoryDataSource.clear()
    }

    override fun getProductFamilies(
        params: SeasonalBoxRequestParams,
        productsFamiliesInfo: Map<String, SeasonalProductFamilyInfo>
    ): Single<List<SeasonalProductFamily>> {
        // The fallback Single is built on every call but is subscribed only when the memory read
        // completes without a value; failures are logged and still passed on to the subscriber.
        return memoryDataSource.readProducts()
            .switchIfEmpty(fetchAndWriteProducts(params = params))
            .map { mapper.apply(it, productsFamiliesInfo) }
    }

    private fun fetchAndWriteProducts(params: SeasonalBoxRequestParams): Single<List<SeasonalBoxProductFamilyRaw>> {
        return remoteDataSource.fetchProducts(
            params.countryCode,
            params.isStateActive,
            params.tags,
            params.productsToConsume,
            params.configuration
        )
            .map { it.productFamilies }
            .doOnSuccess(::writeProducts)
            .doOnError { Timber.e("Error in getting product families $it") }
    }

    private fun writeProducts(products: List<SeasonalBoxProductFamilyRaw>) {
        memoryDataSource.writeProducts(products)
    }
}
