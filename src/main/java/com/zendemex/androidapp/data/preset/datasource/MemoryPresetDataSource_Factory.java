/*
 * Builds MemoryPresetDataSource objects for Dagger around a Cache supplied by the held provider.
 */
package com.zendemex.androidapp.data.preset.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryPresetDataSource_Factory implements Factory<MemoryPresetDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryPresetDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryPresetDataSource get() {
    // The Cache is fetched on every get call rather than in the constructor, so building the
    // factory never touches the cache.
    return newInstance(cacheProvider.get());
  }

  public static MemoryPresetDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryPresetDataSource_Factory(cacheProvider);
  }

  /**
   * This bypasses the provider so a caller can pass a Cache of its own choosing directly.
   */
  public static MemoryPresetDataSource newInstance(Cache cache) {
    return new MemoryPresetDataSource(cache);
  }
}
