/*
 * Supplies RecipePropertyHighlightUiModelMapper objects from a StringProvider and a
 * PreparationTimeMapper. get() resolves them in that order and passes both to newInstance, making
 * a new mapper each call. The type it builds is an input of MenuRecipeMapper_Factory. Its
 * PreparationTimeMapper input is the type PreparationTimeMapper_Factory builds, so menu recipe
 * mapping reaches preparation time mapping through two levels.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipePropertyHighlightUiModelMapper_Factory implements Factory<RecipePropertyHighlightUiModelMapper> {
    private final Provider<StringProvider> stringProvider;

    private final Provider<PreparationTimeMapper> preparationTimeMapperProvider;

    public RecipePropertyHighlightUiModelMapper_Factory(Provider<StringProvider> stringProvider, Provider<PreparationTimeMapper> preparationTimeMapperProvider) {
        this.stringProvider = stringProvider;
        this.preparationTimeMapperProvider = preparationTimeMapperProvider;
    }

    @Override
    public RecipePropertyHighlightUiModelMapper get() {
        return newInstance(stringProvider.get(), preparationTimeMapperProvider.get());
    }

    public static RecipePropertyHighlightUiModelMapper_Factory create(Provider<StringProvider> stringProvider, Provider<PreparationTimeMapper> preparationTimeMapperProvider) {
        return new RecipePropertyHighlightUiModelMapper_Factory(stringProvider, preparationTimeMapperProvider);
    }

    public static RecipePropertyHighlightUiModelMapper newInstance(StringProvider stringProvider, PreparationTimeMapper preparationTimeMapper) {
        return new RecipePropertyHighlightUiModelMapper(stringProvider, preparationTimeMapper);
    }
}
