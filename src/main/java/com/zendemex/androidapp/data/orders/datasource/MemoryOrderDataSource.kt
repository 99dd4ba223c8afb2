/*
 * Keeps orders in the shared Cache under one namespace, with the full list under a fixed key and
 * single orders under their id. Reads are exposed as Maybe, which completes empty on a miss.
 */
package com.zendemex.androidapp.data.orders.datasource

import com.zendemex.androidapp.data.orders.datasource.model.OrderRaw
import com.zendemex.storage.cache.Cache

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class MemoryOrderDataSource(private val cache: Cache) {

    fun clear(): Completable {
        // Deferred: the namespace, list and single orders alike, is cleared only when the
        // Completable is subscribed.
        return Completable.fromAction {
            cache.clearNamespace(NAMESPACE_ORDER)
        }
    }

    fun readOrder(orderId: String): Maybe<OrderRaw> {
        // A stored value of another type makes cast throw here, when readOrder is called, not
        // through the returned Maybe.
        val value = OrderRaw::class.java.cast(cache.get(orderId, NAMESPACE_ORDER))
        return if (value != null) {
            Maybe.just(value)
        } else {
            Maybe.empty()
        }
    }

    /**
     * Writes at call time, so the returned Completable is already complete.
     */
    fun writeOrder(orderId: String, orders: OrderRaw): Completable {
        cache.put(orderId, orders, NAMESPACE_ORDER)
        return Completable.complete()
    }

    fun readOrders(): Maybe<List<OrderRaw>> {
        val value = cache.get(KEY_ORDERS, NAMESPACE_ORDER) as List<OrderRaw>?
        return if (value != null) {
            Maybe.just(value)
        } else {
            Maybe.empty()
        }
    }

    fun writeOrders(orders: List<OrderRaw>) {
        cache.put(KEY_ORDERS, orders, NAMESPACE_ORDER)
    }

    companion object {
        private const val NAMESPACE_ORDER = "NAMESPACE_ORDER"
        private const val KEY_ORDERS = "KEY_ORDERS"
    }
}
