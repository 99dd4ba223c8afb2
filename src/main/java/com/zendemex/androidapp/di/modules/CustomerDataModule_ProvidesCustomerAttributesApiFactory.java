/*
 * Supplies CustomerAttributesApi by resolving a Retrofit instance and passing it to the module's
 * providesCustomerAttributesApi, with a null result rejected at once.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.customer.datasource.CustomerAttributesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CustomerDataModule_ProvidesCustomerAttributesApiFactory implements Factory<CustomerAttributesApi> {
  private final CustomerDataModule module;

  /**
   * Retrofit is fetched on each get() call; the factory keeps no API instance it has already
   * built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CustomerDataModule_ProvidesCustomerAttributesApiFactory(CustomerDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerAttributesApi get() {
    return providesCustomerAttributesApi(module, retrofitProvider.get());
  }

  public static CustomerDataModule_ProvidesCustomerAttributesApiFactory create(
      CustomerDataModule module, Provider<Retrofit> retrofitProvider) {
    return new CustomerDataModule_ProvidesCustomerAttributesApiFactory(module, retrofitProvider);
  }

  /**
   * Works with any Retrofit the caller supplies; checkNotNullFromProvides throws
   * NullPointerException if the module returns null rather than passing null on.
   */
  public static CustomerAttributesApi providesCustomerAttributesApi(CustomerDataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerAttributesApi(retrofit));
  }
}
