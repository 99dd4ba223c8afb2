/*
 * Serves orders from an in-memory cache first and falls back to the remote API when the cache
 * misses, then stores the fetched raw records and maps them into domain orders. getOrders and
 * getOrder use the same cache-then-network chain, and clear empties the cache so the next read
 * goes to the network again.
 */
package com.zendemex.data.orders

import com.zendemex.data.orders.datasource.MemoryOrderDataSource
import com.zendemex.data.orders.datasource.RemoteOrderDataSource
import com.zendemex.data.orders.datasource.mapper.OrderMapper
import com.zendemex.data.orders.datasource.model.OrderRaw
import com.zendemex.domain.orders.repository.OrderRepository
import com.zendemex.domain.orders.repository.model.Order

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class DefaultOrderRepository(
    private val remoteDataSource: RemoteOrderDataSource,
    private val memoryDataSource: MemoryOrderDataSource,
    private val orderMapper: OrderMapper,
) : OrderRepository {

    override fun getOrders(): Single<List<Order>> {
        // A failed cache read is turned into an empty result, so it is handled like a miss. The
        // fetch Single is built on every call but only subscribed when the cache is empty.
        return memoryDataSource.readOrders()
            .onErrorResumeWith(Maybe.empty())
            .switchIfEmpty(fetchOrdersAndWrite())
            .map { makeOrdersOnList(it) }
    }

    override fun getOrder(orderId: String): Single<Order> {
        return memoryDataSource.readOrder(orderId)
            .onErrorResumeWith(Maybe.empty())
            .switchIfEmpty(fetchOrderByIdAndWrite(orderId))
            .map { orderMapper.apply(it) }
    }

    override fun clear(): Completable {
        return memoryDataSource.clear()
    }

    private fun fetchOrdersAndWrite(): Single<List<OrderRaw>> {
        // The cache is written only when the fetch succeeds, so a network error leaves earlier
        // cached data untouched.
        return remoteDataSource.fetchOrders()
            .map { collection -> collection.items }
            .doOnSuccess { orders -> memoryDataSource.writeOrders(orders) }
    }

    private fun fetchOrderByIdAndWrite(orderId: String): Single<OrderRaw> {
        return remoteDataSource.fetchOrder(orderId)
            .map { collection -> collection.items.first() }
            .doOnSuccess { orders -> memoryDataSource.writeOrder(orderId, orders) }
    }

    private fun makeOrdersOnList(orderRawList: List<OrderRaw>): List<Order> {
        return orderRawList.map(orderMapper::apply)
    }
}
