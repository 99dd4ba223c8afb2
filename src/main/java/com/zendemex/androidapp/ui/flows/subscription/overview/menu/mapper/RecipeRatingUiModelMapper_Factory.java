/*
 * Supplies RecipeRatingUiModelMapper objects, which need no dependencies. create hands out one
 * shared factory, but get() still builds a new mapper on every call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import dagger.internal.Factory;

public final class RecipeRatingUiModelMapper_Factory implements Factory<RecipeRatingUiModelMapper> {
    @Override
    public RecipeRatingUiModelMapper get() {
        return newInstance();
    }

    public static RecipeRatingUiModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RecipeRatingUiModelMapper newInstance() {
        return new RecipeRatingUiModelMapper();
    }

    /**
     * The JVM initializes this nested class on first access, so the shared factory is created
     * lazily and only once. Sharing works because the factory has no fields.
     */
    private static final class InstanceHolder {
        private static final RecipeRatingUiModelMapper_Factory INSTANCE = new RecipeRatingUiModelMapper_Factory();
    }
}
