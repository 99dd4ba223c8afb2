/*
 * Supplies the CustomerCareApi to the Dagger graph by passing the Retrofit instance from its
 * provider to the module's providesCustomerCareApi on each get().
 */
package com.zendemex.features.deliverycheckin.di;

import com.zendemex.features.deliverycheckin.data.customercare.CustomerCareApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeliveryCheckInModule_ProvidesCustomerCareApiFactory implements Factory<CustomerCareApi> {
  private final DeliveryCheckInModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DeliveryCheckInModule_ProvidesCustomerCareApiFactory(DeliveryCheckInModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerCareApi get() {
    return providesCustomerCareApi(module, retrofitProvider.get());
  }

  public static CustomerCareApi providesCustomerCareApi(DeliveryCheckInModule instance,
      Retrofit retrofit) {
    // Throws if the module returns null, so code that injects the API never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerCareApi(retrofit));
  }
}
