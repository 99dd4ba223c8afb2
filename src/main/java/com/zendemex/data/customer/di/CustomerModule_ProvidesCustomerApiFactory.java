/*
 * Builds the CustomerApi binding from Retrofit by calling CustomerModule.providesCustomerApi;
 * get() pulls Retrofit from its provider and routes through the static method, which throws
 * NullPointerException on a null result.
 */
package com.zendemex.data.customer.di;

import com.zendemex.data.customer.datasource.CustomerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CustomerModule_ProvidesCustomerApiFactory implements Factory<CustomerApi> {
  private final CustomerModule instance;

  private final Provider<Retrofit> retrofitProvider;

  public CustomerModule_ProvidesCustomerApiFactory(CustomerModule instance,
      Provider<Retrofit> retrofitProvider) {
    this.instance = instance;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerApi get() {
    // Each call asks the Retrofit provider again and calls the module anew; no result is kept.
    return providesCustomerApi(instance, retrofitProvider.get());
  }

  public static CustomerApi providesCustomerApi(CustomerModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerApi(retrofit));
  }
}
