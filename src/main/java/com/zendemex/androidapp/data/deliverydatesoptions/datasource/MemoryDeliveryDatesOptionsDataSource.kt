/*
 * Stores and reads raw delivery date option lists in a shared Cache, keyed by product handle and
 * zip code. All entries sit in one namespace, so clear drops every stored list at once without
 * touching other namespaces. Reads return an Observable of Result, and the failure side is typed
 * as Cache.EmptyCacheError.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.datasource

import com.zendemex.androidapp.data.deliverydatesoptions.model.DeliveryDatesOptionsRaw
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryDeliveryDatesOptionsDataSource(private val cache: Cache) {

    fun clear() {
        cache.clearNamespace(DATES_OPTIONS_NAMESPACE)
    }

    fun writeDeliveryDatesOptions(
        productHandle: String,
        zipCode: String,
        deliveryDatesOptions: List<DeliveryDatesOptionsRaw>
    ) {
        val keyWithProductAndZip = getKeyWithProductAndZip(productHandle, zipCode)
        cache.put(
            key = keyWithProductAndZip,
            value = deliveryDatesOptions,
            namespace = DATES_OPTIONS_NAMESPACE
        )
    }

    fun readDeliveryDatesOptions(
        productHandle: String,
        zipCode: String
    ): Observable<Result<List<DeliveryDatesOptionsRaw>, Cache.EmptyCacheError>> {
        val keyWithProductAndZip = getKeyWithProductAndZip(productHandle, zipCode)
        return cache.getItem(
            key = keyWithProductAndZip,
            namespace = DATES_OPTIONS_NAMESPACE
        )
    }

    /**
     * The two values are joined with no separator, e.g. product "p1" and zip "10001" give the key
     * "p110001".
     */
    private fun getKeyWithProductAndZip(productHandle: String, zipCode: String) =
        "$productHandle$zipCode"

    private companion object {
        const val DATES_OPTIONS_NAMESPACE = "DATES_OPTIONS_NAMESPACE"
    }
}
