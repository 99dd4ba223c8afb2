/*
 * Dagger factory that builds a MemoryModularityDataSource from a Cache provider. Each get call
 * pulls a Cache and passes it to newInstance, which constructs a new data source every time.
 */
package com.zendemex.androidapp.data.modularity;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryModularityDataSource_Factory implements Factory<MemoryModularityDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryModularityDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryModularityDataSource get() {
    return newInstance(cacheProvider.get());
  }

  public static MemoryModularityDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryModularityDataSource_Factory(cacheProvider);
  }

  /**
   * Lets callers build the data source from a Cache they already hold, without going through the
   * provider.
   */
  public static MemoryModularityDataSource newInstance(Cache cache) {
    return new MemoryModularityDataSource(cache);
  }
}
