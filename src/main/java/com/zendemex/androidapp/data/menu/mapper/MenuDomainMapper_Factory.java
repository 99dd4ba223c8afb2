/*
 * Builds MenuDomainMapper from an ExtrasDomainMapper, a MealsDomainMapper and a
 * RecipeCollectionsDomainMapper, each taken from its provider. Resolving it pulls in deeper
 * mappers: the extras and meals mappers both take a RecipeMenuDomainMapper in their constructors,
 * and the meals mapper also takes course modularity and charge mappers.
 */
package com.zendemex.androidapp.data.menu.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuDomainMapper_Factory implements Factory<MenuDomainMapper> {

    private final Provider<ExtrasDomainMapper> extrasDomainMapperProvider;

    private final Provider<MealsDomainMapper> mealsDomainMapperProvider;

    private final Provider<RecipeCollectionsDomainMapper> recipeCollectionsDomainMapperProvider;

    /**
     * Only stores the three providers; none is called until a MenuDomainMapper is requested.
     */
    public MenuDomainMapper_Factory(Provider<ExtrasDomainMapper> extrasDomainMapperProvider,
            Provider<MealsDomainMapper> mealsDomainMapperProvider,
            Provider<RecipeCollectionsDomainMapper> recipeCollectionsDomainMapperProvider) {
        this.extrasDomainMapperProvider = extrasDomainMapperProvider;
        this.mealsDomainMapperProvider = mealsDomainMapperProvider;
        this.recipeCollectionsDomainMapperProvider = recipeCollectionsDomainMapperProvider;
    }

    @Override
    public MenuDomainMapper get() {
        // Arguments are resolved left to right: extras, then meals, then recipe collections, each
        // provider once per call.
        return newInstance(extrasDomainMapperProvider.get(), mealsDomainMapperProvider.get(), recipeCollectionsDomainMapperProvider.get());
    }

    public static MenuDomainMapper_Factory create(Provider<ExtrasDomainMapper> extrasDomainMapperProvider,
            Provider<MealsDomainMapper> mealsDomainMapperProvider,
            Provider<RecipeCollectionsDomainMapper> recipeCollectionsDomainMapperProvider) {
        return new MenuDomainMapper_Factory(extrasDomainMapperProvider, mealsDomainMapperProvider, recipeCollectionsDomainMapperProvider);
    }

    /**
     * Direct construction for callers holding all three mappers; argument order must match the
     * constructor.
     */
    public static MenuDomainMapper newInstance(ExtrasDomainMapper extrasDomainMapper,
            MealsDomainMapper mealsDomainMapper, RecipeCollectionsDomainMapper recipeCollectionsDomainMapper) {
        return new MenuDomainMapper(extrasDomainMapper, mealsDomainMapper, recipeCollectionsDomainMapper);
    }
}
