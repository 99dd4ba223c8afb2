/*
 * Gives Dagger MemoryPaymentDataSource instances. get takes a Cache from the stored provider on
 * each call and hands it to newInstance, which calls the constructor. create builds the factory
 * from that provider.
 */
package com.zendemex.androidapp.data.payment.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryPaymentDataSource_Factory implements Factory<MemoryPaymentDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryPaymentDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryPaymentDataSource get() {
    return newInstance(cacheProvider.get());
  }

  public static MemoryPaymentDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryPaymentDataSource_Factory(cacheProvider);
  }

  public static MemoryPaymentDataSource newInstance(Cache cache) {
    return new MemoryPaymentDataSource(cache);
  }
}
