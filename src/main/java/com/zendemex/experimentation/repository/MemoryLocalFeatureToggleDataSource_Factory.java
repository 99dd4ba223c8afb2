/*
 * Creates MemoryLocalFeatureToggleDataSource for Dagger around a Cache. Each get asks the cache
 * provider for a Cache and passes it to the constructor through newInstance, so whether two data
 * sources see the same cache depends on how that provider is scoped.
 */
package com.zendemex.experimentation.repository;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryLocalFeatureToggleDataSource_Factory
  implements Factory<MemoryLocalFeatureToggleDataSource>
{
  private final Provider<Cache> cacheProvider;
  
  public MemoryLocalFeatureToggleDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryLocalFeatureToggleDataSource get() {
    return newInstance(cacheProvider.get());
  }

  public static MemoryLocalFeatureToggleDataSource_Factory create(
      Provider<Cache> cacheProvider) {
    return new MemoryLocalFeatureToggleDataSource_Factory(cacheProvider);
  }

  public static MemoryLocalFeatureToggleDataSource newInstance(Cache cache) {
    return new MemoryLocalFeatureToggleDataSource(cache);
  }
}
