/*
 * Builds MemoryCustomerDataSource objects for Dagger by taking a Cache from the held provider and
 * passing it to the constructor.
 */
package com.zendemex.androidapp.data.customer.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MemoryCustomerDataSource_Factory implements Factory<MemoryCustomerDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryCustomerDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryCustomerDataSource get() {
    // The provider is asked on every get, so whether data sources share one Cache depends on how
    // the provider is scoped, not on this factory.
    return newInstance(cacheProvider.get());
  }

  public static MemoryCustomerDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryCustomerDataSource_Factory(cacheProvider);
  }

  public static MemoryCustomerDataSource newInstance(Cache cache) {
    return new MemoryCustomerDataSource(cache);
  }
}
