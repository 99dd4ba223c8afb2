/*
 * Builds a CustomerComplaintsApi by passing a Retrofit instance to providesCustomerComplaintsApi
 * on the supplied ApiModule. The module instance is kept for the factory's lifetime, while
 * Retrofit is fetched from its provider on each get call. A null result from the module is
 * rejected with a NullPointerException.
 */
package com.zendemex.core.customercomplaints.data.di;

import com.zendemex.core.customercomplaints.data.datasource.CustomerComplaintsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesCustomerComplaintsApiFactory implements Factory<CustomerComplaintsApi> {
  /**
   * A module instance rather than a companion, so the provides method is called on this object.
   */
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCustomerComplaintsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerComplaintsApi get() {
    return providesCustomerComplaintsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCustomerComplaintsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCustomerComplaintsApiFactory(module, retrofitProvider);
  }

  public static CustomerComplaintsApi providesCustomerComplaintsApi(ApiModule instance,
      Retrofit retrofit) {
    // The Retrofit argument is passed through unchanged, and a null return is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerComplaintsApi(retrofit));
  }
}
