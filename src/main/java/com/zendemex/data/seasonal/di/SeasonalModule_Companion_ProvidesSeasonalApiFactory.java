/*
 * Supplies a SeasonalApi: get obtains a Retrofit from its provider and passes it to
 * SeasonalModule.Companion.providesSeasonalApi, whose return value must not be null.
 */
package com.zendemex.data.seasonal.di;

import com.zendemex.data.seasonal.SeasonalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class SeasonalModule_Companion_ProvidesSeasonalApiFactory implements Factory<SeasonalApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SeasonalModule_Companion_ProvidesSeasonalApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeasonalApi get() {
    return providesSeasonalApi(retrofitProvider.get());
  }

  public static SeasonalModule_Companion_ProvidesSeasonalApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SeasonalModule_Companion_ProvidesSeasonalApiFactory(retrofitProvider);
  }

  /**
   * Usable without a factory instance when a Retrofit is already at hand; a null from the module
   * throws NullPointerException.
   */
  public static SeasonalApi providesSeasonalApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SeasonalModule.Companion.providesSeasonalApi(retrofit));
  }
}
