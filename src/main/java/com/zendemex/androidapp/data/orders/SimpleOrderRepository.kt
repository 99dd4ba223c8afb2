/*
 * Serves orders cache first: each read tries the memory data source and treats a cache error like
 * a miss. It then falls back to the remote source, stores the raw result and maps it to domain
 * orders. Only clear removes entries.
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

class SimpleOrderRepository(
    private val remoteDataSource: RemoteOrderDataSource,
    private val memoryDataSource: MemoryOrderDataSource,
    private val orderMapper: OrderMapper
) : OrderRepository {

    override fun getOrders(): Single<List<Order>> = memoryDataSource.readOrders()
        .onErrorResumeWith(Maybe.empty())
        .switchIfEmpty(fetchOrdersAndWrite())
        .map { orderMapper.toDomain(it) }

    override fun getOrder(orderId: String): Single<Order> = memoryDataSource.readOrder(orderId)
        .onErrorResumeWith(Maybe.empty())
        .switchIfEmpty(fetchOrderByIdAndWrite(orderId))
        .map { orderMapper.toDomain(it) }

    override fun clear(): Completable = memoryDataSource.clear()

    private fun fetchOrdersAndWrite(): Single<List<OrderRaw>> = remoteDataSource.fetchOrders()
        .map { it.items }
        .doOnSuccess { memoryDataSource.writeOrders(it) }

    private fun fetchOrderByIdAndWrite(orderId: String): Single<OrderRaw> = remoteDataSource
        .fetchOrder(orderId)
        .map { it.items.first() }
        .doOnSuccess { memoryDataSource.writeOrder(orderId, it) }
}
