/*
 * Forwards each request to OrderApi unchanged and returns the collection wrapper for the
 * repository to unpack.
 */
package com.zendemex.data.orders.datasource

import com.zendemex.data.orders.datasource.model.OrderRaw
import com.zendemex.data.subscription.CollectionOfItems

import io.reactivex.rxjava3.core.Single

class RemoteOrderDataSource(private val api: OrderApi) {

    fun fetchOrders(): Single<CollectionOfItems<OrderRaw>> {
        return api.fetchOrders()
    }

    fun fetchOrder(orderId: String): Single<CollectionOfItems<OrderRaw>> {
        return api.fetchOrder(orderId)
    }
}
