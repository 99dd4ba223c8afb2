/*
 * Dagger factory that yields a MemoryConfigurationDataSource around a Cache. create() only stores
 * the provider, get() fetches a Cache and forwards to newInstance(), and newInstance() calls the
 * constructor.
 */
package com.zendemex.data.configuration.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryConfigurationDataSource_Factory implements Factory<MemoryConfigurationDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryConfigurationDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryConfigurationDataSource get() {
    // The provider is read again on each call; this factory keeps no instance.
    return newInstance(cacheProvider.get());
  }

  public static MemoryConfigurationDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryConfigurationDataSource_Factory(cacheProvider);
  }

  public static MemoryConfigurationDataSource newInstance(Cache cache) {
    return new MemoryConfigurationDataSource(cache);
  }
}
