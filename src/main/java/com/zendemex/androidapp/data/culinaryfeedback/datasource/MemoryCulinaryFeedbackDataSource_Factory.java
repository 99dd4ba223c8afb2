/*
 * Builds MemoryCulinaryFeedbackDataSource objects for Dagger around a Cache taken from the stored
 * provider. Each get call asks the provider again and creates a new data source. Whether those
 * data sources share one cache therefore depends entirely on what the provider returns.
 */
package com.zendemex.androidapp.data.culinaryfeedback.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryCulinaryFeedbackDataSource_Factory implements Factory<MemoryCulinaryFeedbackDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryCulinaryFeedbackDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryCulinaryFeedbackDataSource get() {
    return newInstance(cacheProvider.get());
  }

  public static MemoryCulinaryFeedbackDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryCulinaryFeedbackDataSource_Factory(cacheProvider);
  }

  public static MemoryCulinaryFeedbackDataSource newInstance(Cache cache) {
    return new MemoryCulinaryFeedbackDataSource(cache);
  }
}
