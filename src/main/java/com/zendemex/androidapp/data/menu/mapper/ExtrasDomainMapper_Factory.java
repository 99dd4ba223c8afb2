/*
 * Supplies ExtrasDomainMapper instances, each built on a RecipeMenuDomainMapper from the injected
 * provider; the same recipe mapper type is also a constructor argument of MealsDomainMapper in
 * this package.
 */
package com.zendemex.androidapp.data.menu.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtrasDomainMapper_Factory implements Factory<ExtrasDomainMapper> {

    private final Provider<RecipeMenuDomainMapper> recipeMenuDomainMapperProvider;

    public ExtrasDomainMapper_Factory(Provider<RecipeMenuDomainMapper> recipeMenuDomainMapperProvider) {
        this.recipeMenuDomainMapperProvider = recipeMenuDomainMapperProvider;
    }

    @Override
    public ExtrasDomainMapper get() {
        // The provider is resolved lazily here, once per get(), and every call yields a new
        // ExtrasDomainMapper.
        return newInstance(recipeMenuDomainMapperProvider.get());
    }

    public static ExtrasDomainMapper_Factory create(Provider<RecipeMenuDomainMapper> recipeMenuDomainMapperProvider) {
        return new ExtrasDomainMapper_Factory(recipeMenuDomainMapperProvider);
    }

    /**
     * Bypasses the provider when a RecipeMenuDomainMapper is already available.
     */
    public static ExtrasDomainMapper newInstance(RecipeMenuDomainMapper recipeMenuDomainMapper) {
        return new ExtrasDomainMapper(recipeMenuDomainMapper);
    }
}
