/*
 * Supplies MemorySubscriptionDataSource instances to a Dagger graph. get() resolves a Cache and
 * hands it to newInstance, which calls the constructor.
 */
package com.zendemex.androidapp.data.subscription.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemorySubscriptionDataSource_Factory implements Factory<MemorySubscriptionDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemorySubscriptionDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemorySubscriptionDataSource get() {
    // Each call builds a new data source.
    return newInstance(cacheProvider.get());
  }

  public static MemorySubscriptionDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemorySubscriptionDataSource_Factory(cacheProvider);
  }

  /**
   * Static route for callers that already hold a Cache.
   */
  public static MemorySubscriptionDataSource newInstance(Cache cache) {
    return new MemorySubscriptionDataSource(cache);
  }
}
