/*
 * Builds MemoryRecipeDataSource objects for Dagger around a Cache supplied by the held provider.
 */
package com.zendemex.androidapp.data.recipes.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryRecipeDataSource_Factory implements Factory<MemoryRecipeDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryRecipeDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryRecipeDataSource get() {
    // The Cache is taken from the provider on each get call, so creating the factory does not
    // require a Cache to exist yet.
    return newInstance(cacheProvider.get());
  }

  public static MemoryRecipeDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryRecipeDataSource_Factory(cacheProvider);
  }

  /**
   * This bypasses the provider and builds the data source from a Cache that the caller supplies.
   */
  public static MemoryRecipeDataSource newInstance(Cache cache) {
    return new MemoryRecipeDataSource(cache);
  }
}
