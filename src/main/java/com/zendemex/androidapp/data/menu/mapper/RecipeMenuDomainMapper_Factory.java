/*
 * Provides RecipeMenuDomainMapper instances, which need no dependencies, through one shared
 * factory object.
 */
package com.zendemex.androidapp.data.menu.mapper;

import dagger.internal.Factory;

public final class RecipeMenuDomainMapper_Factory implements Factory<RecipeMenuDomainMapper> {

    @Override
    public RecipeMenuDomainMapper get() {
        return newInstance();
    }

    public static RecipeMenuDomainMapper_Factory create() {
        // The holder creates the factory on first access; every later create() returns that same
        // object.
        return InstanceHolder.INSTANCE;
    }

    public static RecipeMenuDomainMapper newInstance() {
        return new RecipeMenuDomainMapper();
    }

    private static final class InstanceHolder {
        private static final RecipeMenuDomainMapper_Factory INSTANCE = new RecipeMenuDomainMapper_Factory();
    }
}
