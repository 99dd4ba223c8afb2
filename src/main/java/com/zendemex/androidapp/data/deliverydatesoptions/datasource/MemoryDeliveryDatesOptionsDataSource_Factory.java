/*
 * Provides MemoryDeliveryDatesOptionsDataSource objects to Dagger, each wrapping a Cache. The
 * factory keeps the Cache provider given to create or its constructor. On each call, get resolves
 * it and hands the Cache to newInstance, which runs the constructor.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryDeliveryDatesOptionsDataSource_Factory implements Factory<MemoryDeliveryDatesOptionsDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryDeliveryDatesOptionsDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryDeliveryDatesOptionsDataSource get() {
    return newInstance(cacheProvider.get());
  }

  public static MemoryDeliveryDatesOptionsDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryDeliveryDatesOptionsDataSource_Factory(cacheProvider);
  }

  /**
   * Skips the provider entirely, because the caller supplies the Cache.
   */
  public static MemoryDeliveryDatesOptionsDataSource newInstance(Cache cache) {
    return new MemoryDeliveryDatesOptionsDataSource(cache);
  }
}
