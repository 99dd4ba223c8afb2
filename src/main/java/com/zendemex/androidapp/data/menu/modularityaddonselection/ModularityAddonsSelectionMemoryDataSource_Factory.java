/*
 * Supplies ModularityAddonsSelectionMemoryDataSource instances to Dagger. get asks the stored
 * Cache provider for a Cache when it runs and hands it to newInstance, which calls the
 * constructor. create is the static way to build the factory from a provider.
 */
package com.zendemex.androidapp.data.menu.modularityaddonselection;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModularityAddonsSelectionMemoryDataSource_Factory implements Factory<ModularityAddonsSelectionMemoryDataSource> {
  private final Provider<Cache> cacheProvider;

  public ModularityAddonsSelectionMemoryDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ModularityAddonsSelectionMemoryDataSource get() {
    // The Cache is resolved here on each call, not when the factory is built.
    return newInstance(cacheProvider.get());
  }

  public static ModularityAddonsSelectionMemoryDataSource_Factory create(
      Provider<Cache> cacheProvider) {
    return new ModularityAddonsSelectionMemoryDataSource_Factory(cacheProvider);
  }

  public static ModularityAddonsSelectionMemoryDataSource newInstance(Cache cache) {
    return new ModularityAddonsSelectionMemoryDataSource(cache);
  }
}
