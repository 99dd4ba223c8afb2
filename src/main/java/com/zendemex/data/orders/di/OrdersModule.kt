/*
 * Creates the OrderApi implementation from a supplied Retrofit instance, which generates it from
 * the interface's declared methods.
 */
package com.zendemex.data.orders.di

import com.zendemex.data.orders.datasource.OrderApi
import retrofit2.Retrofit

internal interface OrdersModule {

    companion object {
        fun providesOrderApi(retrofit: Retrofit): OrderApi = retrofit.create(OrderApi::class.java)
    }
}
