/*
 * Builds MemoryFreeFoodDataSource objects around a Cache: get pulls a cache from the stored
 * provider and hands it to newInstance, which wraps it in a new data source.
 */
package com.zendemex.androidapp.data.freefood.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryFreeFoodDataSource_Factory implements Factory<MemoryFreeFoodDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryFreeFoodDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryFreeFoodDataSource get() {
    // The cache is fetched at each get call, not when the factory is built, so the data source
    // gets whatever the provider returns at that moment.
    return newInstance(cacheProvider.get());
  }

  public static MemoryFreeFoodDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryFreeFoodDataSource_Factory(cacheProvider);
  }

  public static MemoryFreeFoodDataSource newInstance(Cache cache) {
    return new MemoryFreeFoodDataSource(cache);
  }
}
