/*
 * Builds MemoryMenuDataSource objects for injection, taking a Cache from the stored provider each
 * time one is requested.
 */
package com.zendemex.androidapp.data.menu.datasource;

import com.zendemex.storage.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryMenuDataSource_Factory implements Factory<MemoryMenuDataSource> {

    private final Provider<Cache> cacheProvider;

    public MemoryMenuDataSource_Factory(Provider<Cache> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public MemoryMenuDataSource get() {
        // The provider is asked for a Cache on every call, so data sources share one cache only if
        // that provider returns the same object.
        return newInstance(cacheProvider.get());
    }

    public static MemoryMenuDataSource_Factory create(Provider<Cache> cacheProvider) {
        return new MemoryMenuDataSource_Factory(cacheProvider);
    }

    /**
     * Static path that skips the provider, for callers already holding a Cache.
     */
    public static MemoryMenuDataSource newInstance(Cache cache) {
        return new MemoryMenuDataSource(cache);
    }
}
