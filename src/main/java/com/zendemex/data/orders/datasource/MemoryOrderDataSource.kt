/*
 * Keeps orders in one cache namespace: the full list sits under a fixed key, and single orders sit
 * under their own ids. Clearing the namespace removes both kinds of entry.
 */
package com.zendemex.data.orders.datasource

import com.zendemex.data.orders.datasource.model.OrderRaw
import com.zendemex.storage.cache.Cache

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class MemoryOrderDataSource(private val cache: Cache) {

    fun clear(): Completable {
        // The namespace is cleared only when the returned Completable is subscribed.
        return Completable.fromAction { cache.clearNamespace(NAMESPACE_ORDER) }
    }

    fun readOrder(orderId: String): Maybe<OrderRaw> {
        // A missing entry gives an empty Maybe, which the repository treats as a cache miss.
        return OrderRaw::class.java.cast(cache.get(orderId, NAMESPACE_ORDER))?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    fun writeOrder(orderId: String, orders: OrderRaw): Completable {
        // The put runs as soon as this method is called, so the returned Completable is already
        // complete.
        cache.put(orderId, orders, NAMESPACE_ORDER)
        return Completable.complete()
    }

    @Suppress("UNCHECKED_CAST")
    fun readOrders(): Maybe<List<OrderRaw>> {
        // Only the list itself is cast here, so the element type is not checked at this point.
        return (cache.get(KEY_ORDERS, NAMESPACE_ORDER) as List<OrderRaw>?)?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    fun writeOrders(orders: List<OrderRaw>) {
        cache.put(KEY_ORDERS, orders, NAMESPACE_ORDER)
    }

    companion object {
        private const val NAMESPACE_ORDER = "NAMESPACE_ORDER"
        private const val KEY_ORDERS = "KEY_ORDERS"
    }
}
