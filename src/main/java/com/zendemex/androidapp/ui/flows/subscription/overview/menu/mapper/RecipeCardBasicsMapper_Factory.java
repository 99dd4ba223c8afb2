/*
 * Supplies RecipeCardBasicsMapper objects from a StringProvider and a RecipeLabelMapper. get()
 * resolves the StringProvider before the label mapper and passes both to newInstance. Callers that
 * already hold both instances can use newInstance directly.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeCardBasicsMapper_Factory implements Factory<RecipeCardBasicsMapper> {
    private final Provider<StringProvider> stringProvider;

    private final Provider<RecipeLabelMapper> recipeLabelMapperProvider;

    /**
     * This order, strings before label mapper, differs from MenuRecipeMapper_Factory and
     * UpdateCourseUiModelMapper_Factory, which take a RecipeLabelMapper first. The two types are
     * distinct, so a swapped call does not compile.
     */
    public RecipeCardBasicsMapper_Factory(Provider<StringProvider> stringProvider, Provider<RecipeLabelMapper> recipeLabelMapperProvider) {
        this.stringProvider = stringProvider;
        this.recipeLabelMapperProvider = recipeLabelMapperProvider;
    }

    @Override
    public RecipeCardBasicsMapper get() {
        return newInstance(stringProvider.get(), recipeLabelMapperProvider.get());
    }

    public static RecipeCardBasicsMapper_Factory create(Provider<StringProvider> stringProvider, Provider<RecipeLabelMapper> recipeLabelMapperProvider) {
        return new RecipeCardBasicsMapper_Factory(stringProvider, recipeLabelMapperProvider);
    }

    public static RecipeCardBasicsMapper newInstance(StringProvider stringProvider, RecipeLabelMapper recipeLabelMapper) {
        return new RecipeCardBasicsMapper(stringProvider, recipeLabelMapper);
    }
}
