/*
 * Supplies an OrderApi by resolving a Retrofit on each get() and handing it to the ApiModule. The
 * static helper calls the module and checks its result for null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.orders.datasource.OrderApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesOrderApiFactory implements Provider<OrderApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesOrderApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    // No state beyond the two constructor arguments, so each get() repeats the provider lookup and
    // the module call.
    return providesOrderApi(module, retrofitProvider.get());
  }

  public static OrderApi providesOrderApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOrderApi(retrofit));
  }
}
