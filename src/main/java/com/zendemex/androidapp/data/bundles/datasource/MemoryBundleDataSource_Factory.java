/*
 * Supplies MemoryBundleDataSource objects to Dagger, each wrapped around a Cache. create wraps a
 * Cache provider in this factory, and newInstance builds directly from a ready Cache.
 */
package com.zendemex.androidapp.data.bundles.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryBundleDataSource_Factory implements Factory<MemoryBundleDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryBundleDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryBundleDataSource get() {
    // A new data source is constructed per call. Only the Cache can be shared, according to the
    // provider's scoping.
    return newInstance(cacheProvider.get());
  }

  public static MemoryBundleDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryBundleDataSource_Factory(cacheProvider);
  }

  public static MemoryBundleDataSource newInstance(Cache cache) {
    return new MemoryBundleDataSource(cache);
  }
}
