/*
 * Supplies RemoteMenuDataSourceOld instances, each wrapping the MenuApiOld that the stored
 * provider returns at request time rather than at construction.
 */
package com.zendemex.androidapp.data.menu.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteMenuDataSourceOld_Factory implements Factory<RemoteMenuDataSourceOld> {

    private final Provider<MenuApiOld> menuApiOldProvider;

    public RemoteMenuDataSourceOld_Factory(Provider<MenuApiOld> menuApiOldProvider) {
        this.menuApiOldProvider = menuApiOldProvider;
    }

    @Override
    public RemoteMenuDataSourceOld get() {
        // Nothing is cached here: each get() calls the provider once and builds a fresh data
        // source around its result.
        return newInstance(menuApiOldProvider.get());
    }

    public static RemoteMenuDataSourceOld_Factory create(Provider<MenuApiOld> menuApiOldProvider) {
        return new RemoteMenuDataSourceOld_Factory(menuApiOldProvider);
    }

    /**
     * Direct constructor call, usable when a MenuApiOld is already at hand.
     */
    public static RemoteMenuDataSourceOld newInstance(MenuApiOld menuApiOld) {
        return new RemoteMenuDataSourceOld(menuApiOld);
    }
}
