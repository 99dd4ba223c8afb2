/*
 * Supplies RecipeCardInfoMapper objects from a PreparationTimeMapper and a
 * RecipeSignaleticTagMapper. get() resolves the preparation time provider first, then the tag
 * mapper provider. It builds a new mapper through newInstance on every call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipeSignaleticTagMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeCardInfoMapper_Factory implements Factory<RecipeCardInfoMapper> {
    /**
     * When this provider is a PreparationTimeMapper_Factory, resolving it also resolves a
     * ConfigurationRepository, a UniversalToggle and a StringProvider. A failure in any of those
     * then surfaces from this factory's get(), before the tag mapper is asked.
     */
    private final Provider<PreparationTimeMapper> preparationTimeMapperProvider;

    private final Provider<RecipeSignaleticTagMapper> recipeSignaleticTagMapperProvider;

    public RecipeCardInfoMapper_Factory(Provider<PreparationTimeMapper> preparationTimeMapperProvider, Provider<RecipeSignaleticTagMapper> recipeSignaleticTagMapperProvider) {
        this.preparationTimeMapperProvider = preparationTimeMapperProvider;
        this.recipeSignaleticTagMapperProvider = recipeSignaleticTagMapperProvider;
    }

    @Override
    public RecipeCardInfoMapper get() {
        return newInstance(preparationTimeMapperProvider.get(), recipeSignaleticTagMapperProvider.get());
    }

    public static RecipeCardInfoMapper_Factory create(Provider<PreparationTimeMapper> preparationTimeMapperProvider, Provider<RecipeSignaleticTagMapper> recipeSignaleticTagMapperProvider) {
        return new RecipeCardInfoMapper_Factory(preparationTimeMapperProvider, recipeSignaleticTagMapperProvider);
    }

    public static RecipeCardInfoMapper newInstance(PreparationTimeMapper preparationTimeMapper, RecipeSignaleticTagMapper recipeSignaleticTagMapper) {
        return new RecipeCardInfoMapper(preparationTimeMapper, recipeSignaleticTagMapper);
    }
}
