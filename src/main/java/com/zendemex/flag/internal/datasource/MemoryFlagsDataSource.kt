/*
 * Keeps for-session flag values in the cache under FLAGS_NAMESPACE, so they last only as long as
 * that cache and are dropped by clear.
 */
package com.zendemex.flag.internal.datasource

import com.zendemex.storage.Result
import com.zendemex.storage.cache.Cache
import com.zendemex.storage.forceValue
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

internal class MemoryFlagsDataSource(private val cache: Cache) {

    fun clear() {
        cache.clearNamespace(FLAGS_NAMESPACE)
    }

    /**
     * Passes on only successful cache results, unwrapped with forceValue, and silently drops every
     * other result.
     */
    fun <T : Any> observeFlag(key: String): Observable<T> {
        return cache.getItem<T>(key, FLAGS_NAMESPACE)
            .filter { it is Result.Success }
            .map { it.forceValue }
    }

    fun <T> setFlagAndNotify(key: String, value: T & Any) {
        Timber.d("Updating value of for-session flag '$key' to $value")
        cache.put(key, value, FLAGS_NAMESPACE)
    }

    /**
     * A key counts as present whenever the cache returns a non-null value for it.
     */
    fun contains(key: String): Boolean {
        return cache.get<Any>(key, FLAGS_NAMESPACE) != null
    }

    internal companion object {
        const val FLAGS_NAMESPACE = "ns:flags"
    }
}
