/*
 * Dagger factory for MenuModeState. create() returns one lazily built shared factory, and get()
 * returns a fresh MenuModeState in VIEW mode on every call, so no two callers share mode.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu;

import dagger.internal.Factory;

public final class MenuModeState_Factory implements Factory<MenuModeState> {
    @Override
    public MenuModeState get() {
        return newInstance();
    }

    public static MenuModeState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MenuModeState newInstance() {
        return new MenuModeState();
    }

    private static final class InstanceHolder {
        private static final MenuModeState_Factory INSTANCE = new MenuModeState_Factory();
    }
}
