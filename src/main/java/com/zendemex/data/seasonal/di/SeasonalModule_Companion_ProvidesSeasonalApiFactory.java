package com.zendemex.data.seasonal.di;

import com.zendemex.data.seasonal.SeasonalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Builds SeasonalApi from Retrofit via the companion; a null result throws NullPointerException
 * instead of being injected.
 */
public final class SeasonalModule_Companion_ProvidesSeasonalApiFactory implements Factory<SeasonalApi> {
  public static SeasonalApi providesSeasonalApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SeasonalModule.Companion.providesSeasonalApi(retrofit));
  }
}
