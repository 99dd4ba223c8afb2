/*
 * Builds MemoryMenuBffDataSource instances for Dagger. Each get call takes a Cache from the
 * injected provider and passes it through newInstance to the data source constructor.
 */
package com.zendemex.androidapp.data.bff.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryMenuBffDataSource_Factory implements Factory<MemoryMenuBffDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryMenuBffDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryMenuBffDataSource get() {
    return newInstance(cacheProvider.get());
  }

  public static MemoryMenuBffDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryMenuBffDataSource_Factory(cacheProvider);
  }

  /**
   * Skips the provider, so a caller that already holds a Cache can construct the data source
   * directly, exactly as get does.
   */
  public static MemoryMenuBffDataSource newInstance(Cache memoryMenuBffCache) {
    return new MemoryMenuBffDataSource(memoryMenuBffCache);
  }
}
