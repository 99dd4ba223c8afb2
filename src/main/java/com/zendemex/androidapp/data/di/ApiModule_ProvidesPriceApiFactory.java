/*
 * Supplies a PriceApi by resolving a Retrofit on each get() and passing it to the ApiModule. The
 * static helper calls the module and rejects a null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.price.datasource.PriceApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesPriceApiFactory implements Provider<PriceApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesPriceApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PriceApi get() {
    // The Retrofit is fetched only when a PriceApi is requested, and no result is kept.
    return providesPriceApi(module, retrofitProvider.get());
  }

  public static PriceApi providesPriceApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPriceApi(retrofit));
  }
}
