/*
 * Keeps values in memory by namespace and key, with optional per-entry deadlines on the
 * boot-elapsed clock, and publishes changes to reactive observers. Writes go through internalPut,
 * which records a deadline in a separate map and then stores the value, and each change pushes a
 * string onto one of two subjects. getItem and getItems emit the current state on subscription and
 * read it again whenever a matching notification arrives. A single background thread sweeps the
 * deadlines every 30 minutes and removes expired entries through remove, so observers see those
 * removals too. Reads through get treat a passed deadline as absent even before the sweep runs.
 */
package com.zendemex.storage.cache

import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class MapCache(
    private val clock: SystemClockWrapper = SystemClockWrapper()
) : Cache {

    /**
     * Data class equality lets lookups with the same key and namespace pair find the same deadline
     * entry.
     */
    private data class ExpirationKey(val key: String, val namespace: String)

    /**
     * Emits the namespace joined directly to the key whenever a single entry changes; getItem
     * filters on that same string.
     */
    private val itemUpdate: PublishSubject<String> = PublishSubject.create()
    private val namespaceUpdate: PublishSubject<String> = PublishSubject.create()

    /**
     * Maps each namespace to an inner map of key to value; inner maps are created on the first put
     * and are emptied but not removed by clearNamespace.
     */
    private val cache: MutableMap<String, MutableMap<String, Any?>> = ConcurrentHashMap()

    /**
     * Holds absolute deadlines in boot-elapsed milliseconds; a key with no entry here never
     * expires.
     */
    private val expirationKeyToExpirationTimeMap: MutableMap<ExpirationKey, Long> = ConcurrentHashMap()
    private val cleanupExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    init {
        /**
         * The first sweep runs 30 minutes after construction and then every 30 minutes on the
         * single executor thread.
         */
        cleanupExecutor.scheduleAtFixedRate(
            Cleaner(),
            30,
            30,
            TimeUnit.MINUTES
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, namespace: String): T {
        require(namespace.isNotEmpty()) { "A namespace must be specified" }
        require(key.isNotEmpty()) { "A key must be specified for the $namespace namespace" }

        // An expired entry reads as null but stays stored until the Cleaner removes it. Example: a
        // put with lifespan 1000 at clock 5000 sets deadline 6000, and a get at clock 6000 already
        // returns null because the check uses <=.
        return (if (cache.containsKey(namespace)) {
            if (isExpired(key, namespace)) {
                null
            } else {
                @Suppress("UNCHECKED_CAST")
                cache[namespace]?.get(key) as T?
            }
        } else {
            null
        }) as T
    }

    override fun <T> getAll(namespace: String): List<T> {
        require(namespace.isNotEmpty()) { "A namespace must be specified" }

        // Values are returned without consulting deadlines, so expired entries stay listed until
        // the sweep removes them.
        return if (cache.containsKey(namespace)) {
            cache[namespace]?.values.orEmpty().map {
                @Suppress("UNCHECKED_CAST")
                it as T
            }.toList()
        } else {
            emptyList()
        }
    }

    override fun <T> put(key: String, value: T, namespace: String, lifespanMillis: Long) {
        require(key.isNotEmpty()) { "A key must be specified" }
        require(namespace.isNotEmpty()) { "A namespace must be specified" }
        require(lifespanMillis >= 0) { "Lifespan cannot be lower than zero" }

        internalPut(key, value, namespace, lifespanMillis)
        notifyNamespaceChanged(namespace)
    }

    override fun <T> putItems(list: List<Pair<String, T>>, namespace: String, lifespanMillis: Long) {
        // Entries are not validated here, and namespace subscribers get one notification for the
        // whole batch; an empty batch changes nothing and notifies no one.
        list.forEach { internalPut(it.first, it.second, namespace, lifespanMillis) }
        if (list.isNotEmpty()) notifyNamespaceChanged(namespace)
    }

    override fun remove(key: String, namespace: String) {
        require(key.isNotEmpty()) { "A key must be specified" }
        require(namespace.isNotEmpty()) { "A namespace must be specified" }

        // Observers are notified whenever the namespace exists, even if the key was absent.
        if (cache.containsKey(namespace)) {
            cache[namespace]?.remove(key)
            notifyItemChanged(namespace, key)
            notifyNamespaceChanged(namespace)
        }
    }

    override fun clearNamespace(namespace: String) {
        require(namespace.isNotEmpty()) { "A namespace must be specified" }

        cache[namespace]?.let { values ->
            // Item and namespace observers are notified, and the namespace's expiration times are
            // dropped.
            val keys = values.keys.toList()
            values.clear()
            expirationKeyToExpirationTimeMap.keys.removeAll { it.namespace == namespace }
            keys.forEach { notifyItemChanged(namespace, it) }
            notifyNamespaceChanged(namespace)
        }
    }

    override fun <T> getItem(key: String, namespace: String): Observable<Result<T, Cache.EmptyCacheError>> {
        // startWith gives each subscriber the current state at once. Notifications for other
        // entries are dropped by the filter, and each matching one triggers a fresh get, so an
        // expired value arrives as EmptyCacheError.
        return itemUpdate
            .startWith(Observable.just("$namespace$key"))
            .filter { it == "$namespace$key" }
            .flatMap { _ ->
                val item: T? = get(key, namespace)
                Observable.just(
                    if (item != null) {
                        Result.Success(item)
                    } else {
                        Result.Error(Cache.EmptyCacheError)
                    }
                )
            }
    }

    override fun <T> getItems(namespace: String): Observable<Result<List<T>, Cache.EmptyCacheError>> {
        // An empty namespace, including one that was never written, yields EmptyCacheError rather
        // than an empty list.
        return namespaceUpdate
            .startWith(Observable.just(namespace))
            .filter { it == namespace }
            .flatMap { _ ->
                val items: List<T> = getAll(namespace)
                Observable.just(
                    if (items.isEmpty()) {
                        Result.Error(Cache.EmptyCacheError)
                    } else {
                        Result.Success(items)
                    }
                )
            }
    }

    private fun isExpired(key: String, namespace: String): Boolean =
        expirationKeyToExpirationTimeMap[ExpirationKey(key, namespace)]
            ?.let { it <= clock.getBootElapsedTime() } ?: false

    private fun notifyItemChanged(namespace: String, key: String) {
        itemUpdate.onNext("$namespace$key")
    }

    private fun notifyNamespaceChanged(namespace: String) {
        namespaceUpdate.onNext(namespace)
    }

    private fun <T> internalPut(key: String, value: T, namespace: String, lifespanMillis: Long) {
        markExpiration(key, namespace, lifespanMillis)
        // Expiration is recorded before the value so a reader never sees the value without its
        // deadline; with lifespan 0 an older deadline from a previous put is dropped.
        cache.getOrPut(namespace) { ConcurrentHashMap() }[key] = value
        notifyItemChanged(namespace, key)
    }

    private fun markExpiration(key: String, namespace: String, lifespanMillis: Long) {
        // Zero means no expiry, so an older deadline for the key is dropped.
        if (lifespanMillis == 0L) {
            expirationKeyToExpirationTimeMap.remove(ExpirationKey(key, namespace))
            return
        }
        // Example: at clock 10000 a lifespan of 500 gives a deadline of 10500.
        val expirationTimestamp = clock.getBootElapsedTime() + lifespanMillis
        expirationKeyToExpirationTimeMap[ExpirationKey(key, namespace)] = expirationTimestamp
    }

    private inner class Cleaner : Runnable {
        override fun run() {
            Timber.d("Starting cache cleanup job...")
            Timber.d("Number of expirable items: ${expirationKeyToExpirationTimeMap.count()}")

            var removeCount = 0L
            // ConcurrentHashMap iterators do not throw on concurrent changes, so puts made during
            // the sweep can continue.
            val it = expirationKeyToExpirationTimeMap.iterator()
            while (it.hasNext()) {
                val entry = it.next()
                if (entry.value <= clock.getBootElapsedTime()) {
                    removeCount++
                    this@MapCache.remove(entry.key.key, entry.key.namespace)
                    it.remove()
                }
            }

            Timber.d("Number of expirable items removed: $removeCount")
            Timber.d("Cache cleanup job finished")
        }
    }

    companion object
}
