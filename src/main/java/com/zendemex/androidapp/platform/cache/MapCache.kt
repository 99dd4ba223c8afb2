/*
 * Holds values in memory, grouped by namespace and key, with an optional expiration per entry, and
 * publishes changes to RxJava subscribers. Writes go through internalPut, which records a deadline
 * from the clock, stores the value in the namespace's synchronized map and emits an item signal.
 * The public writers then emit one namespace signal. get checks the deadline on each read, and a
 * background Cleaner scans the deadlines every 30 minutes and deletes expired entries through
 * remove. getItem and getItems read once right away, then read the cache again each time a
 * matching signal arrives.
 */
package com.zendemex.androidapp.platform.cache

import com.zendemex.androidapp.platform.util.Result
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import timber.log.Timber

class MapCache constructor(private val clock: Clock) : Cache {
    /**
     * Emits namespace + key for each item write or removal, and getItem filters on the same
     * concatenation.
     */
    private val itemUpdate = PublishSubject.create<String>()
    /**
     * Emits the namespace name after each public write, removal or clear, and getItems filters on
     * it.
     */
    private val namespaceUpdate = PublishSubject.create<String>()
    /**
     * Outer map is concurrent, and each namespace's inner map is a synchronized HashMap, so
     * concurrent writes to one namespace are coordinated.
     */
    private val cache: MutableMap<String, MutableMap<String, Any?>> = ConcurrentHashMap()
    /**
     * Holds deadlines as clock.bootElapsedTime plus expirationSeconds. Entries stored with zero
     * expiration have no record here and are never treated as expired.
     */
    private val expirationKeyToExpirationTimeMap: MutableMap<ExpirationKey, Long> = ConcurrentHashMap()
    private val cleanupExecutor = Executors.newSingleThreadScheduledExecutor()

    init {
        // Expired entries are purged every 30 minutes
        cleanupExecutor.scheduleAtFixedRate(Cleaner(), 30L,
            30L, TimeUnit.MINUTES)
    }

    /**
     * Returns null when the namespace is unknown, the key is absent, or the deadline has passed.
     * An expired value stays in the map until Cleaner deletes it. The cast to T is unchecked.
     */
    override operator fun <T> get(key: String, namespace: String): T? {
        require(!namespace.isEmpty()) { "A namespace must be specified" }
        require(!key.isEmpty()) { "A key must be specified" }

        return if (cache.containsKey(namespace)) {
            if (isExpired(key, namespace)) {
                null
            } else cache.getValue(namespace)[key] as T?
        } else {
            null
        }
    }

    /**
     * Returns every value in the namespace without consulting deadlines, so entries past their
     * deadline appear until Cleaner runs.
     */
    override fun <T> getAll(namespace: String): List<T> {
        require(!namespace.isEmpty()) { "A namespace must be specified" }

        return if (cache.containsKey(namespace)) {
            cache.getValue(namespace)
                .values.toList() as List<T>
        } else {
            emptyList()
        }
    }

    override fun <T> put(key: String, value: T, namespace: String, expirationSeconds: Long) {
        require(!key.isEmpty()) { "A key must be specified" }

        require(!namespace.isEmpty()) { "A namespace must be specified" }
        require(expirationSeconds >= 0) { "Lifespan cannot be lower than zero" }

        internalPut(key, value, namespace, expirationSeconds)
        notifyNamespaceChanged(namespace)
    }

    /**
     * Emits one item signal per pair, then a single namespace signal once all pairs are stored.
     */
    override fun <T> putItems(list: List<Pair<String, T>>, namespace: String, expirationSeconds: Long) {
        list.forEach { (key, value) ->
            internalPut(key, value, namespace, expirationSeconds)
        }
        notifyNamespaceChanged(namespace)
    }

    override fun remove(key: String, namespace: String) {
        require(!key.isEmpty()) { "A key must be specified" }
        require(!namespace.isEmpty()) { "A namespace must be specified" }

        if (cache.containsKey(namespace)) {
            cache.getValue(namespace).remove(key)
            notifyItemChanged(namespace, key)
            notifyNamespaceChanged(namespace)
        }
    }

    /**
     * Emits item and namespace updates and drops recorded expiration times for the namespace.
     */
    override fun clearNamespace(namespace: String) {
        require(!namespace.isEmpty()) { "A namespace must be specified" }

        if (cache.containsKey(namespace)) {
            val values = cache.getValue(namespace)
            val keys = synchronized(values) {
                val snapshot = values.keys.toList()
                values.clear()
                snapshot
            }
            expirationKeyToExpirationTimeMap.keys.removeAll { it.namespace == namespace }
            keys.forEach { notifyItemChanged(namespace, it) }
            notifyNamespaceChanged(namespace)
        }
    }

    /**
     * startWith makes the first emission immediate, so a subscriber gets the current value as
     * Success, or EmptyCacheError, without waiting for a write. Later emissions follow each write
     * or removal of this key.
     */
    override fun <T> getItem(key: String, namespace: String): Observable<Result<T, Cache.EmptyCacheError>> {
        return itemUpdate.startWith(namespace + key)
            .filter { it == namespace + key }
            .flatMap {
                val value = get<T>(key, namespace)
                if (value != null) {
                    Observable.just(Result.Success(value))
                } else {
                    Observable.just(Result.Error(Cache.EmptyCacheError))
                }
            }
    }

    /**
     * An empty or unknown namespace yields Error rather than Success with an empty list.
     */
    override fun <T> getItems(namespace: String): Observable<Result<List<T>, Cache.EmptyCacheError>> {
        return namespaceUpdate.startWith(namespace)
            .filter { it == namespace }
            .flatMap {
                val items = getAll<T>(namespace)
                if (items.isEmpty()) {
                    Observable.just(Result.Error(Cache.EmptyCacheError))
                } else {
                    Observable.just(Result.Success(items))
                }
            }
    }

    /**
     * The comparison is <=, so a deadline of 100 with bootElapsedTime 100 counts as expired. A
     * missing deadline means the entry is not expired.
     */
    private fun isExpired(key: String, namespace: String): Boolean {
        val expirationKey = ExpirationKey(key, namespace)
        return expirationKeyToExpirationTimeMap[expirationKey]
                ?.let { it <= clock.bootElapsedTime } ?: false
    }

    private fun notifyItemChanged(namespace: String, key: String) {
        itemUpdate.onNext(namespace + key)
    }

    private fun notifyNamespaceChanged(namespace: String) {
        namespaceUpdate.onNext(namespace)
    }

    private fun <T> internalPut(key: String, value: T, namespace: String, expirationSeconds: Long) {
        // Re-putting with zero expiration drops any earlier expiration time, so the entry never
        // expires.
        markExpiration(key, namespace, expirationSeconds)
        // Locking the outer map makes the check-and-create atomic, so two writers to a new
        // namespace share one inner map and neither replaces the other's.
        val cachedValues = synchronized(cache) {
            cache[namespace] ?: Collections.synchronizedMap(HashMap<String, Any?>()).also {
                cache[namespace] = it
            }
        }
        cachedValues[key] = value
        notifyItemChanged(namespace, key)
    }

    private fun markExpiration(key: String, namespace: String, expiresEpochSeconds: Long) {
        val expirationKey = ExpirationKey(key, namespace)
        if (expiresEpochSeconds == 0L) {
            expirationKeyToExpirationTimeMap.remove(expirationKey)
            return
        }

        // Example: bootElapsedTime 500 and expiresEpochSeconds 60 give a deadline of 560.
        expirationKeyToExpirationTimeMap[expirationKey] =
                clock.bootElapsedTime + expiresEpochSeconds
    }

    /**
     * Runs on the single cleanup thread and reads the clock again for each entry.
     */
    private inner class Cleaner : Runnable {
        override fun run() {
            Timber.tag("MapCache").d("Starting cache cleanup job...")
            Timber.tag("MapCache")
                .d("Number of expirable items: %s", expirationKeyToExpirationTimeMap.size)

            var itemsRemoved = 0L
            val it = expirationKeyToExpirationTimeMap.entries.iterator()
            while (it.hasNext()) {
                val entry = it.next()
                val now = clock.bootElapsedTime
                if (entry.value <= now) {
                    // remove deletes the value and emits item and namespace signals but leaves the
                    // deadline in place. it.remove then drops the deadline through the iterator.
                    remove(entry.key.key, entry.key.namespace)
                    it.remove()
                    itemsRemoved++
                }
            }
            Timber.tag("MapCache")
                .d("Number of expirable items removed: %s", itemsRemoved)
            Timber.tag("MapCache").d("Cache cleanup job finished")
        }
    }

    /**
     * Equality by key and namespace lets the fresh instances built in isExpired and markExpiration
     * find the stored deadline.
     */
    private class ExpirationKey(val key: String, val namespace: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpirationKey) return false
            return key == other.key && namespace == other.namespace
        }

        override fun hashCode(): Int {
            return 31 * key.hashCode() + namespace.hashCode()
        }

        override fun toString(): String {
            return "ExpirationKey(key=$key, namespace=$namespace)"
        }
    }
}
