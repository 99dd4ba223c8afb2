/*
 * A Dagger Factory for AppSettingsPresenter. create() returns a single shared factory kept in a
 * holder class that is initialised on first use, while get() and newInstance() build a new
 * presenter on each call.
 */
package com.zendemex.androidapp.ui.flows.main.more.appsettings;

import dagger.internal.Factory;

public final class AppSettingsPresenter_Factory implements Factory<AppSettingsPresenter> {

    private static final class InstanceHolder {
        private static final AppSettingsPresenter_Factory INSTANCE = new AppSettingsPresenter_Factory();
    }

    @Override
    public AppSettingsPresenter get() {
        return newInstance();
    }

    public static AppSettingsPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppSettingsPresenter newInstance() {
        return new AppSettingsPresenter();
    }
}
