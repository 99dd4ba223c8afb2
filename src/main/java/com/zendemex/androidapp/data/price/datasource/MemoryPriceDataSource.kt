/*
 * Keeps raw price calculation results in a shared cache under their own namespace, keyed by each
 * request's string form, with every entry given the same ttl.
 */
package com.zendemex.androidapp.data.price.datasource

import com.zendemex.androidapp.data.price.datasource.model.CalculationInfoRaw
import com.zendemex.androidapp.data.price.datasource.model.ProductInfoCalculationRequestRaw
import com.zendemex.storage.cache.Cache

class MemoryPriceDataSource(
    private val cache: Cache
) {

    operator fun set(request: ProductInfoCalculationRequestRaw, value: CalculationInfoRaw) {
        cache.put(key = request.getCacheKey(), value = value, namespace = NAMESPACE, ttl = TTL)
    }

    operator fun get(request: ProductInfoCalculationRequestRaw): CalculationInfoRaw? =
        cache.get(key = request.getCacheKey(), namespace = NAMESPACE) as CalculationInfoRaw?

    fun clear() {
        // Only this namespace is cleared, so other users of the cache keep their entries.
        cache.clearNamespace(NAMESPACE)
    }

    /**
     * Keys on the full data representation of the request, so requests with different field
     * values get separate entries.
     */
    private fun ProductInfoCalculationRequestRaw.getCacheKey(): String =
        this.toString()

    companion object {
        private const val TTL: Long = 180 * 1000
        private const val NAMESPACE = "PRICE_NAMESPACE"
    }

}
