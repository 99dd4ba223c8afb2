/*
 * Supplies RemoteSeasonalProductsDataSource instances to a Dagger graph. get() asks the held
 * provider for a SeasonalApi and passes it to newInstance, which calls the data source
 * constructor.
 */
package com.zendemex.androidapp.data.seasonal.products.datasource.remote;

import com.zendemex.androidapp.data.seasonal.SeasonalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSeasonalProductsDataSource_Factory implements Factory<RemoteSeasonalProductsDataSource> {
  /**
   * This provider is queried afresh on every get() call.
   */
  private final Provider<SeasonalApi> seasonalApiProvider;

  public RemoteSeasonalProductsDataSource_Factory(Provider<SeasonalApi> seasonalApiProvider) {
    this.seasonalApiProvider = seasonalApiProvider;
  }

  @Override
  public RemoteSeasonalProductsDataSource get() {
    // Builds a new data source each time it is called.
    return newInstance(seasonalApiProvider.get());
  }

  public static RemoteSeasonalProductsDataSource_Factory create(
      Provider<SeasonalApi> seasonalApiProvider) {
    return new RemoteSeasonalProductsDataSource_Factory(seasonalApiProvider);
  }

  /**
   * Static, so a caller that already holds a SeasonalApi can build the data source without a
   * factory.
   */
  public static RemoteSeasonalProductsDataSource newInstance(SeasonalApi seasonalApi) {
    return new RemoteSeasonalProductsDataSource(seasonalApi);
  }
}
