/*
 * Dagger factory that builds MemorySeasonalProductsDataSource around a Cache. get() pulls a Cache
 * from the stored provider and hands it to newInstance.
 */
package com.zendemex.androidapp.data.seasonal.products.datasource.memory;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemorySeasonalProductsDataSource_Factory implements Factory<MemorySeasonalProductsDataSource> {
  /**
   * Asked only inside get(), so no Cache is needed until a data source is requested.
   */
  private final Provider<Cache> cacheProvider;

  public MemorySeasonalProductsDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemorySeasonalProductsDataSource get() {
    // Each call asks the provider again; whether the same Cache comes back depends on that
    // provider.
    return newInstance(cacheProvider.get());
  }

  public static MemorySeasonalProductsDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemorySeasonalProductsDataSource_Factory(cacheProvider);
  }

  public static MemorySeasonalProductsDataSource newInstance(Cache cache) {
    return new MemorySeasonalProductsDataSource(cache);
  }
}
