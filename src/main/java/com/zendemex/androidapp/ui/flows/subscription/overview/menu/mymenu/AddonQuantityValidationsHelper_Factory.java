/*
 * Supplies AddonQuantityValidationsHelper objects for Dagger. The factory itself is one shared
 * object from create(), while get() and newInstance() each return a newly constructed helper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu;

import dagger.internal.Factory;

public final class AddonQuantityValidationsHelper_Factory implements Factory<AddonQuantityValidationsHelper> {
    @Override
    public AddonQuantityValidationsHelper get() {
        return newInstance();
    }

    public static AddonQuantityValidationsHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The constructor takes no arguments, so the helper is built without injected dependencies.
     */
    public static AddonQuantityValidationsHelper newInstance() {
        return new AddonQuantityValidationsHelper();
    }

    private static final class InstanceHolder {
        private static final AddonQuantityValidationsHelper_Factory INSTANCE = new AddonQuantityValidationsHelper_Factory();
    }
}
