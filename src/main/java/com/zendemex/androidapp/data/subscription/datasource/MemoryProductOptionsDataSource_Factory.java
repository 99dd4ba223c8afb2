/*
 * Supplies MemoryProductOptionsDataSource instances to a Dagger graph. get() resolves a Cache from
 * the provider and passes it to newInstance, which calls the constructor.
 */
package com.zendemex.androidapp.data.subscription.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryProductOptionsDataSource_Factory implements Factory<MemoryProductOptionsDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryProductOptionsDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryProductOptionsDataSource get() {
    // Each call builds a new data source around the Cache the provider returns.
    return newInstance(cacheProvider.get());
  }

  public static MemoryProductOptionsDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryProductOptionsDataSource_Factory(cacheProvider);
  }

  /**
   * Builds from an existing Cache, with no provider involved.
   */
  public static MemoryProductOptionsDataSource newInstance(Cache cache) {
    return new MemoryProductOptionsDataSource(cache);
  }
}
