/*
 * Gives Dagger a way to build EditModeCardSizeState. Because get() constructs a new object each
 * time, every injection through this factory gets its own size, starting at BIG.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu;

import dagger.internal.Factory;

public final class EditModeCardSizeState_Factory implements Factory<EditModeCardSizeState> {
    @Override
    public EditModeCardSizeState get() {
        return newInstance();
    }

    public static EditModeCardSizeState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EditModeCardSizeState newInstance() {
        return new EditModeCardSizeState();
    }

    private static final class InstanceHolder {
        private static final EditModeCardSizeState_Factory INSTANCE = new EditModeCardSizeState_Factory();
    }
}
