/*
 * Supplies MemoryAdditionalVoucherDataSource objects backed by a Cache. The constructor or
 * create() stores a Cache provider, and each get() pulls a Cache from it and hands it to
 * newInstance, so every call yields a new data source object.
 */
package com.zendemex.androidapp.data.voucher.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryAdditionalVoucherDataSource_Factory implements Factory<MemoryAdditionalVoucherDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryAdditionalVoucherDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryAdditionalVoucherDataSource get() {
    return newInstance(cacheProvider.get());
  }

  public static MemoryAdditionalVoucherDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryAdditionalVoucherDataSource_Factory(cacheProvider);
  }

  public static MemoryAdditionalVoucherDataSource newInstance(Cache cache) {
    return new MemoryAdditionalVoucherDataSource(cache);
  }
}
