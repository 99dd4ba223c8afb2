/*
 * Dagger factory that builds RemoteSeasonalMenusDataSource around a SeasonalApi drawn from a
 * Provider. Unlike the dependency-free factories, create() makes a new factory on each call,
 * because each factory holds its own provider.
 */
package com.zendemex.androidapp.data.seasonal.menus.datasource.remote;

import com.zendemex.androidapp.data.seasonal.SeasonalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSeasonalMenusDataSource_Factory implements Factory<RemoteSeasonalMenusDataSource> {
  /**
   * Held as a Provider so the API is obtained at each get(), not when the factory is built.
   */
  private final Provider<SeasonalApi> seasonalApiProvider;

  public RemoteSeasonalMenusDataSource_Factory(Provider<SeasonalApi> seasonalApiProvider) {
    this.seasonalApiProvider = seasonalApiProvider;
  }

  @Override
  public RemoteSeasonalMenusDataSource get() {
    return newInstance(seasonalApiProvider.get());
  }

  public static RemoteSeasonalMenusDataSource_Factory create(
      Provider<SeasonalApi> seasonalApiProvider) {
    return new RemoteSeasonalMenusDataSource_Factory(seasonalApiProvider);
  }

  public static RemoteSeasonalMenusDataSource newInstance(SeasonalApi seasonalApi) {
    return new RemoteSeasonalMenusDataSource(seasonalApi);
  }
}
