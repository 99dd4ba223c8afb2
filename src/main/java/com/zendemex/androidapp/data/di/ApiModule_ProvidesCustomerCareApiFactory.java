/*
 * Supplies CustomerCareApi for injection by delegating to ApiModule.providesCustomerCareApi. Each
 * get call takes a Retrofit from the stored provider and passes it with the module to the static
 * helper.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.customercare.CustomerCareApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesCustomerCareApiFactory implements Factory<CustomerCareApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCustomerCareApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerCareApi get() {
    return providesCustomerCareApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCustomerCareApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCustomerCareApiFactory(module, retrofitProvider);
  }

  public static CustomerCareApi providesCustomerCareApi(ApiModule instance, Retrofit retrofit) {
    // The module's result is checked, and a null return throws instead of reaching the code that
    // injects CustomerCareApi.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerCareApi(retrofit));
  }
}
