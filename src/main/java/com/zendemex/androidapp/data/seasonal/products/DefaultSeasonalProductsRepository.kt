/*
 * Serves seasonal products from an in-memory cache and falls back to the remote source on a miss,
 * then maps the raw items to domain models. getProducts reads memory first, and the remote Single
 * runs only when that Maybe completes empty. A successful fetch is written to memory before it
 * moves downstream, so later reads skip the network until clear empties the cache.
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

class DefaultSeasonalProductsRepository
(
  private val remoteDataSource: RemoteSeasonalProductsDataSource,
  private val memoryDataSource: MemorySeasonalProductsDataSource,
  private val seasonalProductMapper: SeasonalProductMapper
) : SeasonalProductsRepository {

  override fun clear(): Completable = memoryDataSource.clear()

  override fun getProducts(): Single<List<SeasonalProduct>> =
    memoryDataSource
      .readProducts()
      .switchIfEmpty(fetchAndWriteProducts())
      .map { seasonalProductMapper.toDomain(it) }

  private fun fetchAndWriteProducts(): Single<List<SeasonalProductRaw>> =
    remoteDataSource.fetchProducts().doOnSuccess { writeProducts(it) }

  // blockingAwait makes the cache write finish on the emitting thread before doOnSuccess returns;
  // a failed write surfaces as an error of getProducts.
  private fun writeProducts(items: List<SeasonalProductRaw>) =
    memoryDataSource.writeProducts(items).blockingAwait()
}
