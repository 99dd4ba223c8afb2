/*
 * Provides PastMenuMapper instances backed by a RecipeMapper from the recipes data package,
 * resolved through the stored provider at each request.
 */
package com.zendemex.androidapp.data.menu.mapper;

import com.zendemex.androidapp.data.recipes.mapper.RecipeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastMenuMapper_Factory implements Factory<PastMenuMapper> {

    private final Provider<RecipeMapper> recipeMapperProvider;

    public PastMenuMapper_Factory(Provider<RecipeMapper> recipeMapperProvider) {
        this.recipeMapperProvider = recipeMapperProvider;
    }

    @Override
    public PastMenuMapper get() {
        // Every call asks the provider for a RecipeMapper and wraps it in a new PastMenuMapper.
        return newInstance(recipeMapperProvider.get());
    }

    public static PastMenuMapper_Factory create(Provider<RecipeMapper> recipeMapperProvider) {
        return new PastMenuMapper_Factory(recipeMapperProvider);
    }

    /**
     * Static path for callers that already own a RecipeMapper.
     */
    public static PastMenuMapper newInstance(RecipeMapper recipeMapper) {
        return new PastMenuMapper(recipeMapper);
    }
}
