package com.zendemex.data.orders.di;

import com.zendemex.data.orders.datasource.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class OrdersModule_Companion_ProvidesOrderApiFactory implements Factory<OrderApi> {
  public static OrderApi providesOrderApi(Retrofit retrofit) {
    // A null OrderApi from the companion method throws here, before any caller can use it.
    return Preconditions.checkNotNullFromProvides(OrdersModule.Companion.providesOrderApi(retrofit));
  }
}
