/*
 * Builds MenuRecipeMapper objects from nine dependency providers. The constructor, or the static
 * create, only stores the providers, and nothing is resolved until get() is called. get() then
 * pulls one value from each provider and hands them to newInstance. newInstance is the one place
 * that calls the MenuRecipeMapper constructor, so both paths build the mapper the same way.
 * Several inputs are types built by other factories in this package, such as SurchargeMapper,
 * RecipePropertyHighlightUiModelMapper and RecipeModularityMapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipeSignaleticTagMapper;
import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MenuModeState;
import com.zendemex.domain.menu.mapper.AddonModularityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRecipeMapper_Factory implements Factory<MenuRecipeMapper> {
    /**
     * Providers are kept unresolved, so each dependency is fetched when get() runs, not when the
     * factory is wired. A null provider is stored as is and fails with a NullPointerException only
     * once get() runs.
     */
    private final Provider<RecipeLabelMapper> recipeLabelMapperProvider;

    private final Provider<SurchargeMapper> surchargeMapperProvider;

    private final Provider<RecipeSignaleticTagMapper> recipeSignaleticTagMapperProvider;

    private final Provider<RecipePropertyHighlightUiModelMapper> recipePropertyHighlightUiModelMapperProvider;

    private final Provider<ImageAlphaMapper> imageAlphaMapperProvider;

    /**
     * MenuModeState comes through a provider just like the mappers. Each mapper built therefore
     * gets whatever instance the provider returns at the moment get() is called.
     */
    private final Provider<MenuModeState> menuModeStateProvider;

    private final Provider<AddOnsModularityMapper> addOnsModularityMapperProvider;

    private final Provider<AddonModularityDataMapper> addonModularityDataMapperProvider;

    private final Provider<RecipeModularityMapper> recipeModularityMapperProvider;

    /**
     * The parameter order here fixes the field assignments below. Each type appears only once, so
     * swapping two arguments fails to compile instead of wiring the wrong dependency.
     */
    public MenuRecipeMapper_Factory(Provider<RecipeLabelMapper> recipeLabelMapperProvider, Provider<SurchargeMapper> surchargeMapperProvider, Provider<RecipeSignaleticTagMapper> recipeSignaleticTagMapperProvider, Provider<RecipePropertyHighlightUiModelMapper> recipePropertyHighlightUiModelMapperProvider, Provider<ImageAlphaMapper> imageAlphaMapperProvider, Provider<MenuModeState> menuModeStateProvider, Provider<AddOnsModularityMapper> addOnsModularityMapperProvider, Provider<AddonModularityDataMapper> addonModularityDataMapperProvider, Provider<RecipeModularityMapper> recipeModularityMapperProvider) {
        this.recipeLabelMapperProvider = recipeLabelMapperProvider;
        this.surchargeMapperProvider = surchargeMapperProvider;
        this.recipeSignaleticTagMapperProvider = recipeSignaleticTagMapperProvider;
        this.recipePropertyHighlightUiModelMapperProvider = recipePropertyHighlightUiModelMapperProvider;
        this.imageAlphaMapperProvider = imageAlphaMapperProvider;
        this.menuModeStateProvider = menuModeStateProvider;
        this.addOnsModularityMapperProvider = addOnsModularityMapperProvider;
        this.addonModularityDataMapperProvider = addonModularityDataMapperProvider;
        this.recipeModularityMapperProvider = recipeModularityMapperProvider;
    }

    /**
     * Each call builds a new MenuRecipeMapper. Java evaluates the nine provider.get() arguments
     * left to right, so the recipe label mapper resolves first and the recipe modularity mapper
     * last. An exception from one provider means the later providers are never called.
     */
    @Override
    public MenuRecipeMapper get() {
        return newInstance(recipeLabelMapperProvider.get(), surchargeMapperProvider.get(), recipeSignaleticTagMapperProvider.get(), recipePropertyHighlightUiModelMapperProvider.get(), imageAlphaMapperProvider.get(), menuModeStateProvider.get(), addOnsModularityMapperProvider.get(), addonModularityDataMapperProvider.get(), recipeModularityMapperProvider.get());
    }

    /**
     * Does the same as the constructor, as a static entry point that takes the same nine providers
     * in the same order.
     */
    public static MenuRecipeMapper_Factory create(Provider<RecipeLabelMapper> recipeLabelMapperProvider, Provider<SurchargeMapper> surchargeMapperProvider, Provider<RecipeSignaleticTagMapper> recipeSignaleticTagMapperProvider, Provider<RecipePropertyHighlightUiModelMapper> recipePropertyHighlightUiModelMapperProvider, Provider<ImageAlphaMapper> imageAlphaMapperProvider, Provider<MenuModeState> menuModeStateProvider, Provider<AddOnsModularityMapper> addOnsModularityMapperProvider, Provider<AddonModularityDataMapper> addonModularityDataMapperProvider, Provider<RecipeModularityMapper> recipeModularityMapperProvider) {
        return new MenuRecipeMapper_Factory(recipeLabelMapperProvider, surchargeMapperProvider, recipeSignaleticTagMapperProvider, recipePropertyHighlightUiModelMapperProvider, imageAlphaMapperProvider, menuModeStateProvider, addOnsModularityMapperProvider, addonModularityDataMapperProvider, recipeModularityMapperProvider);
    }

    /**
     * Builds the mapper directly from ready instances and bypasses the providers, so callers or
     * tests can pass objects they already hold. get() goes through here, which keeps construction
     * in one place.
     */
    public static MenuRecipeMapper newInstance(RecipeLabelMapper recipeLabelMapper, SurchargeMapper surchargeMapper, RecipeSignaleticTagMapper recipeSignaleticTagMapper, RecipePropertyHighlightUiModelMapper recipePropertyHighlightUiModelMapper, ImageAlphaMapper imageAlphaMapper, MenuModeState menuModeState, AddOnsModularityMapper addOnsModularityMapper, AddonModularityDataMapper addonModularityDataMapper, RecipeModularityMapper recipeModularityMapper) {
        return new MenuRecipeMapper(recipeLabelMapper, surchargeMapper, recipeSignaleticTagMapper, recipePropertyHighlightUiModelMapper, imageAlphaMapper, menuModeState, addOnsModularityMapper, addonModularityDataMapper, recipeModularityMapper);
    }
}
