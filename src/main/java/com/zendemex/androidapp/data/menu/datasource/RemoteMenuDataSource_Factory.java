/*
 * Supplies RemoteMenuDataSource instances, each built around the MenuApi the stored provider
 * returns when get() runs.
 */
package com.zendemex.androidapp.data.menu.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteMenuDataSource_Factory implements Factory<RemoteMenuDataSource> {

    private final Provider<MenuApi> apiProvider;

    public RemoteMenuDataSource_Factory(Provider<MenuApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RemoteMenuDataSource get() {
        // Creates a new data source on every call; whether the MenuApi is shared is decided only
        // by the provider.
        return newInstance(apiProvider.get());
    }

    public static RemoteMenuDataSource_Factory create(Provider<MenuApi> apiProvider) {
        return new RemoteMenuDataSource_Factory(apiProvider);
    }

    public static RemoteMenuDataSource newInstance(MenuApi api) {
        return new RemoteMenuDataSource(api);
    }
}
