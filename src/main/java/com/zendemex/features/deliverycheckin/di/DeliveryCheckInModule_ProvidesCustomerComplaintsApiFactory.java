/*
 * Supplies the CustomerActivityApi to Dagger: each get asks the Retrofit provider for an instance
 * and hands it to the module's providesCustomerComplaintsApi.
 */
package com.zendemex.features.deliverycheckin.di;

import com.zendemex.features.deliverycheckin.data.customeractivity.datasource.CustomerActivityApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeliveryCheckInModule_ProvidesCustomerComplaintsApiFactory implements Provider<CustomerActivityApi> {
  private final DeliveryCheckInModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DeliveryCheckInModule_ProvidesCustomerComplaintsApiFactory(DeliveryCheckInModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerActivityApi get() {
    return providesCustomerComplaintsApi(module, retrofitProvider.get());
  }

  public static CustomerActivityApi providesCustomerComplaintsApi(DeliveryCheckInModule instance,
      Retrofit retrofit) {
    // A null API from the module fails here with a NullPointerException instead of reaching the
    // object being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerComplaintsApi(retrofit));
  }
}
