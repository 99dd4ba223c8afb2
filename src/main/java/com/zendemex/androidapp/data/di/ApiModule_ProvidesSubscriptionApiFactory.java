/*
 * Supplies a SubscriptionApi by resolving a Retrofit from its provider on each get() and passing
 * it to the ApiModule. The static helper calls the module and rejects a null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.subscription.datasource.SubscriptionApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesSubscriptionApiFactory implements Provider<SubscriptionApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesSubscriptionApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApi get() {
    // The Retrofit is fetched only on request, and no result is held between calls.
    return providesSubscriptionApi(module, retrofitProvider.get());
  }

  public static SubscriptionApi providesSubscriptionApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionApi(retrofit));
  }
}
