/*
 * Keeps the freebie count and the helloshare list in an in-memory cache, each under its own key
 * and namespace. Reads return an Observable of Result whose error side is Cache.EmptyCacheError,
 * and clear empties both namespaces.
 */
package com.zendemex.data.freefood.datasource

import com.zendemex.data.freefood.datasource.model.FreebieCountRaw
import com.zendemex.domain.freefood.FreeFoodItem
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

/**
 * The Memory Data Source for Free Food Info
 */
class MemoryFreeFoodDataSource(
    private val cache: Cache,
) {
    /**
     * Emits what the cache holds for the freebie key; callers must handle the EmptyCacheError side
     * of the Result.
     */
    fun getFreebieCount(): Observable<Result<FreebieCountRaw, Cache.EmptyCacheError>> =
        cache.getItem(KEY_FREEBIE_COUNT, NAMESPACE_FREEBIES)

    fun setFreebieCount(freebieCountRaw: FreebieCountRaw) {
        cache.put(KEY_FREEBIE_COUNT, freebieCountRaw, NAMESPACE_FREEBIES)
    }

    /**
     * Clears the data from the in-memory cache.
     */
    fun clear() {
        // Each key lives in one of these two namespaces, so clearing both drops every stored
        // value.
        cache.clearNamespace(NAMESPACE_FREEBIES)
        cache.clearNamespace(NAMESPACE_HELLOSHARE)
    }

    /**
     * Sets the in-memory data
     */
    fun setHelloshares(helloshares: List<FreeFoodItem>) {
        cache.put(KEY_HELLOSHARES, helloshares, NAMESPACE_HELLOSHARE)
    }

    companion object {
        private const val KEY_FREEBIE_COUNT: String = "KEY_FREEBIE_COUNT"
        private const val NAMESPACE_FREEBIES = "NAMESPACE_FREEBIES"
        private const val NAMESPACE_HELLOSHARE = "NAMESPACE_HELLOSHARE"
        private const val KEY_HELLOSHARES = "KEY_HELLOSHARES"
    }
}
