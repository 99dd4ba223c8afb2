/*
 * Supplies CustomerOnboardingApi for injection by delegating to
 * ApiModule.providesCustomerOnboardingApi. Each get call takes a Retrofit from the stored provider
 * and passes it with the module to the static helper, which also checks the result for null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.customeronboarding.datasource.CustomerOnboardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesCustomerOnboardingApiFactory implements Factory<CustomerOnboardingApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCustomerOnboardingApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerOnboardingApi get() {
    return providesCustomerOnboardingApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCustomerOnboardingApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCustomerOnboardingApiFactory(module, retrofitProvider);
  }

  public static CustomerOnboardingApi providesCustomerOnboardingApi(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module method returns null, so an injected
    // CustomerOnboardingApi is never null. Callers holding a module and Retrofit can use this
    // helper directly.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerOnboardingApi(retrofit));
  }
}
