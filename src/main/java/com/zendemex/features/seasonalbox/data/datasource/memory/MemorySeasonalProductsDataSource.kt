/*
 * Holds the raw product family list in the shared Cache under one fixed key, and turns a missing
 * entry into an empty Maybe, which makes the repository fetch remotely.
 */
package com.zendemex.features.seasonalbox.data.datasource.memory

import com.zendemex.features.seasonalbox.data.datasource.model.SeasonalBoxProductFamilyRaw
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Maybe

class MemorySeasonalProductsDataSource(
    private val cache: Cache
) {

    fun clear() {
        cache.remove(KEY)
    }

    fun writeProducts(products: List<SeasonalBoxProductFamilyRaw>) {
        cache.put(KEY, products)
    }

    fun readProducts(): Maybe<List<SeasonalBoxProductFamilyRaw>> {
        // Reads under KEY within NAMESPACE and casts to a nullable list, so a null lookup gives
        // Maybe.empty instead of an error.
        val products = cache.get(KEY, NAMESPACE) as List<SeasonalBoxProductFamilyRaw>?
        return if (products != null) {
            Maybe.just(products)
        } else {
            Maybe.empty()
        }
    }

    companion object {
        private const val KEY = "SEASONAL_PRODUCTS_KEY"
        private const val NAMESPACE = "DEFAULT_NAMESPACE"
    }
}
