/*
 * Creates MemoryDeliveryDateDataSource objects backed by a Cache taken from a provider. The create
 * method returns a new factory around that provider, and each get call fetches a Cache and builds
 * a new data source through newInstance.
 */
package com.zendemex.androidapp.data.deliverydate.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryDeliveryDateDataSource_Factory implements Factory<MemoryDeliveryDateDataSource> {
  /**
   * The provider is kept here rather than resolved, so a Cache is fetched on each get.
   */
  private final Provider<Cache> cacheProvider;

  public MemoryDeliveryDateDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryDeliveryDateDataSource get() {
    return newInstance(cacheProvider.get());
  }

  public static MemoryDeliveryDateDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryDeliveryDateDataSource_Factory(cacheProvider);
  }

  public static MemoryDeliveryDateDataSource newInstance(Cache cache) {
    return new MemoryDeliveryDateDataSource(cache);
  }
}
