package com.zendemex.data.price.datasource

import com.zendemex.data.price.datasource.model.CalculationInfoRaw
import com.zendemex.data.price.datasource.model.ProductInfoCalculationRequestRaw
import com.zendemex.storage.cache.Cache

/**
 * Stores calculation results keyed by the request's fields, in their own namespace so clear leaves
 * other entries alone.
 */
class MemoryPriceDataSource(private val cache: Cache) {

    fun set(request: ProductInfoCalculationRequestRaw, value: CalculationInfoRaw) {
        // Entries expire after 180000 ms, that is 3 minutes, so prices are refetched after that.
        cache.put(
            getCacheKey(request),
            value,
            PRICE_NAMESPACE,
            EXPIRATION_TIME_3_MINS_MILLIS
        )
    }

    /**
     * Returns null when the entry is missing or has expired.
     */
    fun get(request: ProductInfoCalculationRequestRaw) =
        cache.get(getCacheKey(request), PRICE_NAMESPACE) as CalculationInfoRaw?

    fun clear() {
        cache.clearNamespace(PRICE_NAMESPACE)
    }

    /**
     * Keys on the full data representation of the request, so requests with different field values
     * get separate entries.
     */
    private fun getCacheKey(cacheKey: ProductInfoCalculationRequestRaw) = cacheKey.toString()

    companion object {
        private const val PRICE_NAMESPACE = "PRICE_NAMESPACE"
        private const val EXPIRATION_TIME_3_MINS_MILLIS = 180000L
    }
}
