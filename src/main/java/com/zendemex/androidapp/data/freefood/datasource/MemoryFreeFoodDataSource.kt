/*
 * Holds the freebie count and the helloshare list in an in-memory Cache, each under its own key
 * and namespace. The freebie count is read back as an Observable of Result, which carries
 * Cache.EmptyCacheError when nothing is cached. The helloshare list is only written here.
 */
package com.zendemex.androidapp.data.freefood.datasource

import com.zendemex.androidapp.data.freefood.datasource.model.FreebieCountRaw
import com.zendemex.domain.freefood.FreeFoodItem
import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import io.reactivex.rxjava3.core.Observable

class MemoryFreeFoodDataSource(private val cache: Cache) {

    fun getFreebieCount(): Observable<Result<FreebieCountRaw, Cache.EmptyCacheError>> =
        cache.getItem(KEY_FREEBIE_COUNT, NAMESPACE_FREEBIES)

    fun setFreebieCount(freebieCountRaw: FreebieCountRaw) {
        cache.put(
            KEY_FREEBIE_COUNT,
            freebieCountRaw,
            NAMESPACE_FREEBIES
        )
    }

    /**
     * Empties both namespaces at once, dropping the freebie count and the helloshare list
     * together.
     */
    fun clear() {
        cache.clearNamespace(NAMESPACE_FREEBIES)
        cache.clearNamespace(NAMESPACE_HELLOSHARE)
    }

    fun setHelloshares(helloshares: List<FreeFoodItem>) {
        cache.put(KEY_HELLOSHARES, helloshares, NAMESPACE_HELLOSHARE)
    }

    companion object {
        private const val KEY_HELLOSHARES = "KEY_HELLOSHARES"
        private const val KEY_FREEBIE_COUNT = "KEY_FREEBIE_COUNT"
        private const val NAMESPACE_HELLOSHARE = "NAMESPACE_HELLOSHARE"
        private const val NAMESPACE_FREEBIES = "NAMESPACE_FREEBIES"
    }
}
