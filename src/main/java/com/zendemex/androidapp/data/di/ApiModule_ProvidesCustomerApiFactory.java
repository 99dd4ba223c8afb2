/*
 * Supplies a CustomerApi by pulling a Retrofit from its provider on each get() and passing it to
 * the ApiModule method. The static helper does the module call and the null check on its own.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.customer.datasource.CustomerApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesCustomerApiFactory implements Provider<CustomerApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCustomerApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerApi get() {
    return providesCustomerApi(module, retrofitProvider.get());
  }

  public static CustomerApi providesCustomerApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so a null CustomerApi never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerApi(retrofit));
  }
}
