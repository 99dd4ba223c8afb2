/*
 * Supplies BadgesUiModelMapper instances for Dagger without any dependencies. get and newInstance
 * each build a new mapper, while create always returns the one shared factory.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation.tabs.badges;

import dagger.internal.Factory;

public final class BadgesUiModelMapper_Factory implements Factory<BadgesUiModelMapper> {
    @Override
    public BadgesUiModelMapper get() {
        return newInstance();
    }

    public static BadgesUiModelMapper_Factory create() {
        return BadgesUiModelMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static BadgesUiModelMapper newInstance() {
        return new BadgesUiModelMapper();
    }

    /**
     * The nested holder class is initialized only when create first reads INSTANCE, so the shared
     * factory is built lazily and once by the JVM.
     */
    private static final class InstanceHolder {
        private static final BadgesUiModelMapper_Factory INSTANCE = new BadgesUiModelMapper_Factory();
    }
}
