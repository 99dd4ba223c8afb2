/*
 * Supplies RecipeModularityMapper objects from a StringProvider and a RecipeModularityDataMapper
 * from the domain package. get() resolves the two providers in that order and hands them to
 * newInstance, building a new mapper per call. The type it builds is one of the nine inputs that
 * MenuRecipeMapper_Factory collects.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.domain.menu.mapper.RecipeModularityDataMapper;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeModularityMapper_Factory implements Factory<RecipeModularityMapper> {
    private final Provider<StringProvider> stringProvider;

    /**
     * The domain data mapper resolves after the StringProvider. If the StringProvider throws, this
     * provider is never called.
     */
    private final Provider<RecipeModularityDataMapper> recipeModularityDataMapperProvider;

    public RecipeModularityMapper_Factory(Provider<StringProvider> stringProvider, Provider<RecipeModularityDataMapper> recipeModularityDataMapperProvider) {
        this.stringProvider = stringProvider;
        this.recipeModularityDataMapperProvider = recipeModularityDataMapperProvider;
    }

    @Override
    public RecipeModularityMapper get() {
        return newInstance(stringProvider.get(), recipeModularityDataMapperProvider.get());
    }

    public static RecipeModularityMapper_Factory create(Provider<StringProvider> stringProvider, Provider<RecipeModularityDataMapper> recipeModularityDataMapperProvider) {
        return new RecipeModularityMapper_Factory(stringProvider, recipeModularityDataMapperProvider);
    }

    public static RecipeModularityMapper newInstance(StringProvider stringProvider, RecipeModularityDataMapper recipeModularityDataMapper) {
        return new RecipeModularityMapper(stringProvider, recipeModularityDataMapper);
    }
}
