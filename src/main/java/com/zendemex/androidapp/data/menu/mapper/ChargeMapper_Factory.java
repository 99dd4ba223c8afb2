/*
 * Provides ChargeMapper instances, which need no dependencies, so one shared factory object serves
 * every caller.
 */
package com.zendemex.androidapp.data.menu.mapper;

import dagger.internal.Factory;

public final class ChargeMapper_Factory implements Factory<ChargeMapper> {

    @Override
    public ChargeMapper get() {
        // Each call still returns a new ChargeMapper.
        return newInstance();
    }

    public static ChargeMapper_Factory create() {
        // The holder class creates the single factory on first use, and class initialization runs
        // that only once.
        return InstanceHolder.INSTANCE;
    }

    public static ChargeMapper newInstance() {
        return new ChargeMapper();
    }

    private static final class InstanceHolder {
        private static final ChargeMapper_Factory INSTANCE = new ChargeMapper_Factory();
    }
}
