/*
 * Dagger factory that builds DiskCustomerAttributesDataSource from a SharedPrefsHelper supplied
 * through a Provider. create wraps the provider, get resolves it, and newInstance does the
 * construction that both paths share.
 */
package com.zendemex.data.customer.datasource;

import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskCustomerAttributesDataSource_Factory implements Factory<DiskCustomerAttributesDataSource> {
    private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

    public DiskCustomerAttributesDataSource_Factory(Provider<SharedPrefsHelper> provider) {
        this.sharedPrefsHelperProvider = provider;
    }

    /**
     * Creates a new data source on each call, and the helper it receives is whatever the provider
     * returns at that moment.
     */
    @Override // javax.inject.Provider
    public DiskCustomerAttributesDataSource get() {
        return newInstance(this.sharedPrefsHelperProvider.get());
    }

    public static DiskCustomerAttributesDataSource_Factory create(Provider<SharedPrefsHelper> provider) {
        return new DiskCustomerAttributesDataSource_Factory(provider);
    }

    public static DiskCustomerAttributesDataSource newInstance(SharedPrefsHelper sharedPrefsHelper) {
        return new DiskCustomerAttributesDataSource(sharedPrefsHelper);
    }
}
