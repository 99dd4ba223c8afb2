/*
 * Supplies a SeasonalApi by resolving a Retrofit on each get() and passing it to the ApiModule.
 * The static helper calls the module and rejects a null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.seasonal.SeasonalApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesSeasonalApiFactory implements Provider<SeasonalApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesSeasonalApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeasonalApi get() {
    // Each call repeats the Retrofit lookup and the module call, because no result is stored here.
    return providesSeasonalApi(module, retrofitProvider.get());
  }

  public static SeasonalApi providesSeasonalApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSeasonalApi(retrofit));
  }
}
