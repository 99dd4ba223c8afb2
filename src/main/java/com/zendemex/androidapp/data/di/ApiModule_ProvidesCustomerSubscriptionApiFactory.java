/*
 * Supplies a CustomerSubscriptionApi to the injection graph by resolving the Retrofit provider on
 * each get() and passing the result to the ApiModule. The static helper can be called with a
 * Retrofit already in hand.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.customersubscription.datasource.CustomerSubscriptionApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesCustomerSubscriptionApiFactory implements Provider<CustomerSubscriptionApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCustomerSubscriptionApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerSubscriptionApi get() {
    // Nothing is cached here, so two get() calls mean two module calls.
    return providesCustomerSubscriptionApi(module, retrofitProvider.get());
  }

  public static CustomerSubscriptionApi providesCustomerSubscriptionApi(ApiModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here rather than a null dependency
    // later.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerSubscriptionApi(retrofit));
  }
}
