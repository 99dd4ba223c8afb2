/*
 * Creates MemoryOrderDataSource objects for Dagger. get pulls a Cache from the stored provider and
 * passes it to newInstance, which constructs the data source. Each call therefore returns a new
 * instance.
 */
package com.zendemex.androidapp.data.orders.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryOrderDataSource_Factory implements Factory<MemoryOrderDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryOrderDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryOrderDataSource get() {
    return newInstance(cacheProvider.get());
  }

  public static MemoryOrderDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryOrderDataSource_Factory(cacheProvider);
  }

  public static MemoryOrderDataSource newInstance(Cache cache) {
    return new MemoryOrderDataSource(cache);
  }
}
