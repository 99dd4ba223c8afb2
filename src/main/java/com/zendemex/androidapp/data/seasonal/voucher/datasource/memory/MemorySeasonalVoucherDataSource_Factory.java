/*
 * Supplies MemorySeasonalVoucherDataSource instances to a Dagger graph. get() resolves a Cache
 * from its provider and hands it to newInstance, which calls the constructor.
 */
package com.zendemex.androidapp.data.seasonal.voucher.datasource.memory;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemorySeasonalVoucherDataSource_Factory implements Factory<MemorySeasonalVoucherDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemorySeasonalVoucherDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemorySeasonalVoucherDataSource get() {
    // Each call builds a new data source around whichever Cache the provider returns.
    return newInstance(cacheProvider.get());
  }

  public static MemorySeasonalVoucherDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemorySeasonalVoucherDataSource_Factory(cacheProvider);
  }

  /**
   * Builds directly from a ready Cache, with no provider involved.
   */
  public static MemorySeasonalVoucherDataSource newInstance(Cache cache) {
    return new MemorySeasonalVoucherDataSource(cache);
  }
}
