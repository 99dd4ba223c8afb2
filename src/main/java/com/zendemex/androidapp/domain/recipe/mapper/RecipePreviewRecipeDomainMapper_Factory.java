/*
 * Supplies RecipePreviewRecipeDomainMapper instances for dependency injection through a stateless
 * factory: get and newInstance each build a new mapper, while create returns one shared factory
 * object.
 */
package com.zendemex.androidapp.domain.recipe.mapper;

import dagger.internal.Factory;

public final class RecipePreviewRecipeDomainMapper_Factory implements Factory<RecipePreviewRecipeDomainMapper> {

    @Override
    public RecipePreviewRecipeDomainMapper get() {
        return newInstance();
    }

    public static RecipePreviewRecipeDomainMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RecipePreviewRecipeDomainMapper newInstance() {
        return new RecipePreviewRecipeDomainMapper();
    }

    /**
     * Holder idiom: the shared factory is built only when create first touches this class.
     */
    private static final class InstanceHolder {
        private static final RecipePreviewRecipeDomainMapper_Factory INSTANCE = new RecipePreviewRecipeDomainMapper_Factory();
    }
}
