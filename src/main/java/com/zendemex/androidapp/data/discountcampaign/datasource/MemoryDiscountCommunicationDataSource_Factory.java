/*
 * Creates a MemoryDiscountCommunicationDataSource from a Cache taken from a Provider on each
 * get(). newInstance builds one directly from a Cache.
 */
package com.zendemex.androidapp.data.discountcampaign.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryDiscountCommunicationDataSource_Factory implements Factory<MemoryDiscountCommunicationDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryDiscountCommunicationDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryDiscountCommunicationDataSource get() {
    // The Cache Provider is queried on every call, so each returned data source receives whatever
    // Cache that binding yields.
    return newInstance(cacheProvider.get());
  }

  public static MemoryDiscountCommunicationDataSource_Factory create(
      Provider<Cache> cacheProvider) {
    return new MemoryDiscountCommunicationDataSource_Factory(cacheProvider);
  }

  public static MemoryDiscountCommunicationDataSource newInstance(Cache cache) {
    return new MemoryDiscountCommunicationDataSource(cache);
  }
}
