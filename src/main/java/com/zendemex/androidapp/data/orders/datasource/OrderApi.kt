/*
 * Retrofit endpoints for the signed-in customer's orders, both returning a CollectionOfItems
 * wrapper of raw orders.
 */
package com.zendemex.androidapp.data.orders.datasource

import com.zendemex.androidapp.CollectionOfItems
import com.zendemex.androidapp.data.orders.datasource.model.OrderRaw

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface OrderApi {

    /**
     * Filters by orderIds with limit=1, and callers read the first item.
     */
    @GET("api/customers/me/orders?limit=1")
    fun fetchOrder(@Query("orderIds") orderId: String): Single<CollectionOfItems<OrderRaw>>

    @GET("api/customers/me/orders?limit=25")
    fun fetchOrders(): Single<CollectionOfItems<OrderRaw>>
}
