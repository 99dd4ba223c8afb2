/*
 * Builds MemoryInboxMessageDataSource objects from a Cache: get takes a cache from the provider
 * given to the constructor or to create, then newInstance wraps it.
 */
package com.zendemex.androidapp.data.inboxmessages.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryInboxMessageDataSource_Factory implements Factory<MemoryInboxMessageDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryInboxMessageDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryInboxMessageDataSource get() {
    // Each call builds a new data source, but whether the cache is shared between them depends
    // only on the provider.
    return newInstance(cacheProvider.get());
  }

  public static MemoryInboxMessageDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryInboxMessageDataSource_Factory(cacheProvider);
  }

  public static MemoryInboxMessageDataSource newInstance(Cache cache) {
    return new MemoryInboxMessageDataSource(cache);
  }
}
