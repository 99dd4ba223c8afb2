/*
 * Keeps raw delivery date option lists in the injected Cache under one namespace, keyed by product
 * handle and zip code. Writes store a list, reads return the cache's Result stream, and clear
 * drops the whole namespace.
 */
package com.zendemex.data.deliveryoptions.datasource

import com.zendemex.data.deliveryoptions.model.DeliveryDatesOptionsRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

private const val DATES_OPTIONS_NAMESPACE = "DATES_OPTIONS_NAMESPACE"

class MemoryDeliveryDatesOptionsDataSource(private val cache: Cache) {

    fun clear() {
        cache.clearNamespace(DATES_OPTIONS_NAMESPACE)
    }

    fun writeDeliveryDatesOptions(
        productHandle: String,
        zipCode: String,
        deliveryDatesOptions: List<DeliveryDatesOptionsRaw>
    ) {
        val key = getKeyWithProductAndZip(productHandle, zipCode)
        cache.put(key, deliveryDatesOptions, DATES_OPTIONS_NAMESPACE)
    }

    fun readDeliveryDatesOptions(
        productHandle: String,
        zipCode: String
    ): Observable<Result<List<DeliveryDatesOptionsRaw>, Cache.EmptyCacheError>> {
        val key = getKeyWithProductAndZip(productHandle, zipCode)
        return cache.getItem(key, DATES_OPTIONS_NAMESPACE)
    }

    /**
     * The two values are joined with no separator, so product "ab" with zip "1" and product "a"
     * with zip "b1" both map to "ab1" and overwrite each other.
     */
    private fun getKeyWithProductAndZip(productHandle: String, zipCode: String): String = productHandle + zipCode

    companion object
}
