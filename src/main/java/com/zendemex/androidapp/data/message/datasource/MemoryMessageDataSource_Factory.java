/*
 * Gives Dagger MemoryMessageDataSource instances. get pulls a Cache from the stored provider and
 * passes it to newInstance, which calls the constructor, so every call to get returns a separate
 * data source object.
 */
package com.zendemex.androidapp.data.message.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryMessageDataSource_Factory implements Factory<MemoryMessageDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryMessageDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryMessageDataSource get() {
    return newInstance(cacheProvider.get());
  }

  public static MemoryMessageDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryMessageDataSource_Factory(cacheProvider);
  }

  public static MemoryMessageDataSource newInstance(Cache cache) {
    return new MemoryMessageDataSource(cache);
  }
}
