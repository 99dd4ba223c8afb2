/*
 * Supplies MemoryVoucherDataSource objects backed by a Cache. get() resolves the stored Cache
 * provider at call time rather than when the factory is created, and newInstance wraps that Cache
 * in a newly constructed data source.
 */
package com.zendemex.androidapp.data.voucher.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryVoucherDataSource_Factory implements Factory<MemoryVoucherDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryVoucherDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryVoucherDataSource get() {
    return newInstance(cacheProvider.get());
  }

  public static MemoryVoucherDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryVoucherDataSource_Factory(cacheProvider);
  }

  public static MemoryVoucherDataSource newInstance(Cache cache) {
    return new MemoryVoucherDataSource(cache);
  }
}
