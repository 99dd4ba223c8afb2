/*
 * Keeps the raw product list in a shared cache under one fixed key. Each operation is wrapped in
 * an Rx type for the repository.
 */
package com.zendemex.data.seasonal.products.datasource.memory

import com.zendemex.data.seasonal.products.datasource.model.SeasonalProductRaw
import com.zendemex.storage.cache.Cache

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class MemorySeasonalProductsDataSource(
    private val cache: Cache
) {

    /**
     * Completable.fromAction defers the removal until subscription, so clear does nothing unless
     * the returned Completable is subscribed.
     */
    fun clear(): Completable = Completable.fromAction { cache.remove(PRODUCTS_KEY) }

    fun writeProducts(
        products: List<SeasonalProductRaw>
    ): Completable = Completable.fromAction { cache.put(PRODUCTS_KEY, products) }

    /**
     * The lookup runs at call time, not at subscription. A null result becomes an empty Maybe,
     * which lets switchIfEmpty fall back to the remote source.
     */
    fun readProducts(): Maybe<List<SeasonalProductRaw>> {
        val seasonalProducts =
            cache.get(PRODUCTS_KEY, DEFAULT_NAMESPACE) as List<SeasonalProductRaw>?
        return if (seasonalProducts != null) {
            Maybe.just(seasonalProducts)
        } else {
            Maybe.empty()
        }
    }

    companion object {
        private const val PRODUCTS_KEY = "PRODUCTS_KEY"
        private const val DEFAULT_NAMESPACE = "DEFAULT_NAMESPACE"
    }
}
