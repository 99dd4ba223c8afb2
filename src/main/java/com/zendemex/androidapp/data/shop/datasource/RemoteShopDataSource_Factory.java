/*
 * Supplies RemoteShopDataSource instances to a Dagger graph. get() resolves a ShopApi and passes
 * it to newInstance, which calls the constructor.
 */
package com.zendemex.androidapp.data.shop.datasource;

import com.zendemex.androidapp.data.shop.ShopApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteShopDataSource_Factory implements Factory<RemoteShopDataSource> {
  private final Provider<ShopApi> apiProvider;

  public RemoteShopDataSource_Factory(Provider<ShopApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteShopDataSource get() {
    // Each call builds a new data source.
    return newInstance(apiProvider.get());
  }

  public static RemoteShopDataSource_Factory create(Provider<ShopApi> apiProvider) {
    return new RemoteShopDataSource_Factory(apiProvider);
  }

  /**
   * Builds directly from a given ShopApi, without a provider.
   */
  public static RemoteShopDataSource newInstance(ShopApi api) {
    return new RemoteShopDataSource(api);
  }
}
