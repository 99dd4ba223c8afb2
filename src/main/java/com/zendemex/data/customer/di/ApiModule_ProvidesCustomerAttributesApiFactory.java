/*
 * Supplies CustomerAttributesApi through ApiModule, which derives it from a Retrofit instance
 * fetched from its provider on every get call.
 */
package com.zendemex.data.customer.di;

import com.zendemex.data.customer.datasource.CustomerAttributesApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesCustomerAttributesApiFactory implements Provider<CustomerAttributesApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCustomerAttributesApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerAttributesApi get() {
    return providesCustomerAttributesApi(module, retrofitProvider.get());
  }

  /**
   * Direct entry point for callers holding a Retrofit; the module's result is null-checked before
   * it is returned.
   */
  public static CustomerAttributesApi providesCustomerAttributesApi(ApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesCustomerAttributesApi(retrofit));
  }
}
