/*
 * Supplies MemoryNutritionalCardsDataSource instances to Dagger by taking a Cache from the stored
 * provider each time get runs. It then builds the data source through newInstance; create wraps a
 * provider in this factory.
 */
package com.zendemex.androidapp.data.nutritionalcards.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryNutritionalCardsDataSource_Factory implements Factory<MemoryNutritionalCardsDataSource> {
  private final Provider<Cache> cacheProvider;

  public MemoryNutritionalCardsDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MemoryNutritionalCardsDataSource get() {
    // A new data source is constructed per call, even if the provider returns the same Cache.
    return newInstance(cacheProvider.get());
  }

  public static MemoryNutritionalCardsDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new MemoryNutritionalCardsDataSource_Factory(cacheProvider);
  }

  public static MemoryNutritionalCardsDataSource newInstance(Cache cache) {
    return new MemoryNutritionalCardsDataSource(cache);
  }
}
