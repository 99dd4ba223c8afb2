/*
 * Provides RecipeCollectionsDomainMapper instances, which take no dependencies, through one shared
 * factory object.
 */
package com.zendemex.androidapp.data.menu.mapper;

import dagger.internal.Factory;

public final class RecipeCollectionsDomainMapper_Factory implements Factory<RecipeCollectionsDomainMapper> {

    @Override
    public RecipeCollectionsDomainMapper get() {
        // A new mapper is built on every call even though the factory itself is shared.
        return newInstance();
    }

    public static RecipeCollectionsDomainMapper_Factory create() {
        // The holder class defers creating the single factory until first use, and class
        // initialization runs it only once.
        return InstanceHolder.INSTANCE;
    }

    public static RecipeCollectionsDomainMapper newInstance() {
        return new RecipeCollectionsDomainMapper();
    }

    private static final class InstanceHolder {
        private static final RecipeCollectionsDomainMapper_Factory INSTANCE = new RecipeCollectionsDomainMapper_Factory();
    }
}
