/*
 * Supplies CustomerAttributesApi in the same way as the CustomerApi binding. get() resolves
 * Retrofit, and the static method calls CustomerModule.providesCustomerAttributesApi and rejects a
 * null result with NullPointerException.
 */
package com.zendemex.data.customer.di;

import com.zendemex.data.customer.datasource.CustomerAttributesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CustomerModule_ProvidesCustomerAttributesApiFactory implements Factory<CustomerAttributesApi> {
  private final CustomerModule instance;

  private final Provider<Retrofit> retrofitProvider;

  public CustomerModule_ProvidesCustomerAttributesApiFactory(CustomerModule instance,
      Provider<Retrofit> retrofitProvider) {
    this.instance = instance;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerAttributesApi get() {
    return providesCustomerAttributesApi(instance, retrofitProvider.get());
  }

  public static CustomerAttributesApi providesCustomerAttributesApi(CustomerModule instance,
      Retrofit retrofit) {
    // The static form takes ready-made arguments, so the module can be called without any Provider
    // wiring.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerAttributesApi(retrofit));
  }
}
