/*
 * Thin remote source that forwards each call to OrderApi unchanged; DefaultOrderRepository unwraps
 * the items and caches the results.
 */
package com.zendemex.androidapp.data.orders.datasource

import com.zendemex.androidapp.CollectionOfItems
import com.zendemex.androidapp.data.orders.datasource.model.OrderRaw

import io.reactivex.rxjava3.core.Single

class RemoteOrderDataSource(private val api: OrderApi) {

    fun fetchOrders(): Single<CollectionOfItems<OrderRaw>> {
        return api.fetchOrders()
    }

    fun fetchOrder(orderId: String): Single<CollectionOfItems<OrderRaw>> {
        return api.fetchOrder(orderId)
    }
}
