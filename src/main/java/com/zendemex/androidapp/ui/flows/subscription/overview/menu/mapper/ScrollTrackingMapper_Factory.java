/*
 * Supplies ScrollTrackingMapper objects, which need no dependencies, building a new one on every
 * get() call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import dagger.internal.Factory;

public final class ScrollTrackingMapper_Factory implements Factory<ScrollTrackingMapper> {
    @Override
    public ScrollTrackingMapper get() {
        return newInstance();
    }

    /**
     * Returns the one shared factory from InstanceHolder, which the JVM creates on first access.
     * This is possible because the factory keeps no state.
     */
    public static ScrollTrackingMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ScrollTrackingMapper newInstance() {
        return new ScrollTrackingMapper();
    }

    private static final class InstanceHolder {
        private static final ScrollTrackingMapper_Factory INSTANCE = new ScrollTrackingMapper_Factory();
    }
}
