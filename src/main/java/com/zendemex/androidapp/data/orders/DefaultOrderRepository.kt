/*
 * Serves orders cache-first. Each read tries the in-memory source and falls back to the remote API
 * only when the cache yields nothing, then stores what was fetched for later reads and maps raw
 * orders to domain Order objects. The order list and single orders are cached under separate keys,
 * so fetching the list does not fill single-order entries. clear empties the cache, so the next
 * read goes to the network.
 */
package com.zendemex.androidapp.data.orders

import com.zendemex.androidapp.data.orders.datasource.MemoryOrderDataSource
import com.zendemex.androidapp.data.orders.datasource.RemoteOrderDataSource
import com.zendemex.androidapp.data.orders.datasource.mapper.OrderMapper
import com.zendemex.androidapp.data.orders.datasource.model.OrderRaw
import com.zendemex.domain.orders.repository.OrderRepository
import com.zendemex.domain.orders.repository.model.Order

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class DefaultOrderRepository(
    private val remoteDataSource: RemoteOrderDataSource,
    private val memoryDataSource: MemoryOrderDataSource,
    private val orderMapper: OrderMapper
) : OrderRepository {

    override fun getOrders(): Single<List<Order>> {

        val cachedOrders = memoryDataSource
            .readOrders()
            .onErrorResumeWith(Maybe.empty())

        val orders: Single<List<OrderRaw>> =
            cachedOrders.switchIfEmpty(fetchOrdersAndWrite())

        return orders.map { orderRaw ->
            orderMapper.toDomain(orderRaw)
        }
    }

    override fun getOrder(orderId: String): Single<Order> {

        val cachedOrder = memoryDataSource
            .readOrder(orderId)
            .onErrorResumeWith(Maybe.empty())

        val order: Single<OrderRaw> =
            cachedOrder.switchIfEmpty(fetchOrderByIdAndWrite(orderId))

        return order.map { orderRaw ->
            orderMapper.toDomain(orderRaw)
        }
    }

    override fun clear(): Completable {
        return memoryDataSource.clear()
    }

    private fun fetchOrdersAndWrite(): Single<List<OrderRaw>> {
        return remoteDataSource.fetchOrders()
            .map { it.items }
            .doOnSuccess { orders ->
                memoryDataSource.writeOrders(orders)
            }
    }

    private fun fetchOrderByIdAndWrite(
        orderId: String
    ): Single<OrderRaw> {
        return remoteDataSource.fetchOrder(orderId)
            .map { it.items.first() }
            .doOnSuccess { order ->
                memoryDataSource.writeOrder(orderId, order)
            }
    }
}
