/*
 * Declares the Retrofit endpoints for the current customer's orders. Both return the same
 * collection wrapper.
 */
package com.zendemex.data.orders.datasource

import com.zendemex.data.orders.datasource.model.OrderRaw
import com.zendemex.data.subscription.CollectionOfItems

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface OrderApi {

    /**
     * The query caps the list at 25 orders.
     */
    @GET("api/customers/me/orders?limit=25")
    fun fetchOrders(): Single<CollectionOfItems<OrderRaw>>

    /**
     * Asks for the order matching orderIds with limit=1, so the caller takes the first item.
     */
    @GET("api/customers/me/orders?limit=1")
    fun fetchOrder(@Query("orderIds") orderId: String): Single<CollectionOfItems<OrderRaw>>
}
