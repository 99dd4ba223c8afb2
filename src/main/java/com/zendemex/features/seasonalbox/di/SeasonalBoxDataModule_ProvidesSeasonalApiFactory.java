/*
 * Supplies the SeasonalApi by calling SeasonalBoxDataModule.providesSeasonalApi with a Retrofit
 * instance taken from apiProvider on each get() call. The module instance is fixed at
 * construction.
 */
package com.zendemex.features.seasonalbox.di;

import com.zendemex.features.seasonalbox.data.SeasonalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SeasonalBoxDataModule_ProvidesSeasonalApiFactory implements Factory<SeasonalApi> {
  private final SeasonalBoxDataModule instance;

  private final Provider<Retrofit> apiProvider;

  public SeasonalBoxDataModule_ProvidesSeasonalApiFactory(SeasonalBoxDataModule instance,
      Provider<Retrofit> apiProvider) {
    this.instance = instance;
    this.apiProvider = apiProvider;
  }

  @Override
  public SeasonalApi get() {
    return providesSeasonalApi(instance, apiProvider.get());
  }

  /**
   * A null SeasonalApi from the module method raises a NullPointerException instead of being
   * returned.
   */
  public static SeasonalApi providesSeasonalApi(SeasonalBoxDataModule instance, Retrofit api) {
    return Preconditions.checkNotNullFromProvides(instance.providesSeasonalApi(api));
  }
}
