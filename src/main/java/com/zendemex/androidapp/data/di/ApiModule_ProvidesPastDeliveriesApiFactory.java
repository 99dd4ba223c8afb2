/*
 * Supplies a PastDeliveriesApi by resolving a Retrofit from its provider on each get() and passing
 * it to the ApiModule. The static helper performs the module call and the null check for callers
 * holding a Retrofit.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.pastdeliveries.datasource.PastDeliveriesApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesPastDeliveriesApiFactory implements Provider<PastDeliveriesApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesPastDeliveriesApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PastDeliveriesApi get() {
    // The Retrofit is resolved lazily at this point, and no result is cached here.
    return providesPastDeliveriesApi(module, retrofitProvider.get());
  }

  public static PastDeliveriesApi providesPastDeliveriesApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPastDeliveriesApi(retrofit));
  }
}
