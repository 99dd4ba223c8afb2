/*
 * Builds CustomerOnboardingApi by handing Retrofit to DataModule.providesCustomerOnboardingApi.
 * get() fetches Retrofit from its provider on each call and delegates to the static method.
 */
package com.zendemex.data.customeronboarding.di;

import com.zendemex.data.customeronboarding.datasource.CustomerOnboardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvidesCustomerOnboardingApiFactory implements Factory<CustomerOnboardingApi> {
  private final DataModule instance;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesCustomerOnboardingApiFactory(DataModule instance,
      Provider<Retrofit> retrofitProvider) {
    this.instance = instance;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerOnboardingApi get() {
    return providesCustomerOnboardingApi(instance, retrofitProvider.get());
  }

  public static CustomerOnboardingApi providesCustomerOnboardingApi(DataModule instance,
      Retrofit retrofit) {
    // A null result from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerOnboardingApi(retrofit));
  }
}
