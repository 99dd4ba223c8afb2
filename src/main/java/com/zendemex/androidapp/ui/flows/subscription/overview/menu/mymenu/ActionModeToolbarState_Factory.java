/*
 * Supplies ActionModeToolbarState objects through Dagger's Factory interface. create() hands out
 * one shared factory, while each get() builds a new state object instead of caching one.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu;

import dagger.internal.Factory;

public final class ActionModeToolbarState_Factory implements Factory<ActionModeToolbarState> {
    @Override
    public ActionModeToolbarState get() {
        return newInstance();
    }

    public static ActionModeToolbarState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ActionModeToolbarState newInstance() {
        return new ActionModeToolbarState();
    }

    private static final class InstanceHolder {
        /**
         * Built once, when create() first touches InstanceHolder, because the JVM initializes a
         * nested class lazily.
         */
        private static final ActionModeToolbarState_Factory INSTANCE = new ActionModeToolbarState_Factory();
    }
}
