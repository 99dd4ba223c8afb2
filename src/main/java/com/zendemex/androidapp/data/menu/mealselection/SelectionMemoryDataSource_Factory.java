/*
 * Builds SelectionMemoryDataSource objects for Dagger by taking a Cache from the stored provider
 * and passing it to the constructor. create wraps a provider in a factory, and newInstance builds
 * straight from a Cache.
 */
package com.zendemex.androidapp.data.menu.mealselection;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionMemoryDataSource_Factory implements Factory<SelectionMemoryDataSource> {
  private final Provider<Cache> cacheProvider;

  public SelectionMemoryDataSource_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SelectionMemoryDataSource get() {
    // The Cache is requested on every call, so each call yields a new data source.
    return newInstance(cacheProvider.get());
  }

  public static SelectionMemoryDataSource_Factory create(Provider<Cache> cacheProvider) {
    return new SelectionMemoryDataSource_Factory(cacheProvider);
  }

  public static SelectionMemoryDataSource newInstance(Cache cache) {
    return new SelectionMemoryDataSource(cache);
  }
}
