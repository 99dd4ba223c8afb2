/*
 * Builds RemotePriceDataSource objects for Dagger around a PriceApi obtained from the held
 * provider.
 */
package com.zendemex.androidapp.data.price.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemotePriceDataSource_Factory implements Factory<RemotePriceDataSource> {
  private final Provider<PriceApi> priceApiProvider;

  public RemotePriceDataSource_Factory(Provider<PriceApi> priceApiProvider) {
    this.priceApiProvider = priceApiProvider;
  }

  @Override
  public RemotePriceDataSource get() {
    // The PriceApi is resolved on each get call, not when the factory is built, so the factory
    // holds only the provider.
    return newInstance(priceApiProvider.get());
  }

  public static RemotePriceDataSource_Factory create(Provider<PriceApi> priceApiProvider) {
    return new RemotePriceDataSource_Factory(priceApiProvider);
  }

  /**
   * Builds the data source straight from a given PriceApi without going through any provider.
   */
  public static RemotePriceDataSource newInstance(PriceApi priceApi) {
    return new RemotePriceDataSource(priceApi);
  }
}
