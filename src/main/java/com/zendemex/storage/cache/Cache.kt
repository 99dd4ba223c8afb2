/*
 * Declares a namespaced key-value cache with optional lifespans, synchronous reads, and Observable
 * reads that return Result.
 */
package com.zendemex.storage.cache

import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Observable

interface Cache {

    fun clearNamespace(namespace: String)

    /**
     * put, putItems, get and remove default to "DEFAULT_NAMESPACE"; getAll, getItem and getItems
     * need an explicit namespace.
     */
    fun <T> put(
        key: String,
        value: T,
        namespace: String = "DEFAULT_NAMESPACE",
        lifespanMillis: Long = 0L
    )

    fun <T> putItems(items: List<Pair<String, T>>, namespace: String = "DEFAULT_NAMESPACE", lifespanMillis: Long = 0L)

    operator fun <T> get(key: String, namespace: String = "DEFAULT_NAMESPACE"): T

    fun <T> getAll(namespace: String): List<T>

    fun <T> getItem(key: String, namespace: String): Observable<Result<T, EmptyCacheError>>

    fun <T> getItems(namespace: String): Observable<Result<List<T>, EmptyCacheError>>

    fun remove(key: String, namespace: String = "DEFAULT_NAMESPACE")

    /**
     * Error side of the Result emitted by getItem and getItems.
     */
    object EmptyCacheError
}
