/*
 * Supplies OrderApi by passing the Retrofit from its provider to
 * OrdersModule.Companion.providesOrderApi on every get. No module instance is kept, because the
 * provide method is reached through the companion object.
 */
package com.zendemex.data.orders.di;

import com.zendemex.data.orders.datasource.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class OrdersModule_Companion_ProvidesOrderApiFactory implements Factory<OrderApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OrdersModule_Companion_ProvidesOrderApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    return providesOrderApi(retrofitProvider.get());
  }

  public static OrdersModule_Companion_ProvidesOrderApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new OrdersModule_Companion_ProvidesOrderApiFactory(retrofitProvider);
  }

  public static OrderApi providesOrderApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null OrderApi into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(OrdersModule.Companion.providesOrderApi(retrofit));
  }
}
