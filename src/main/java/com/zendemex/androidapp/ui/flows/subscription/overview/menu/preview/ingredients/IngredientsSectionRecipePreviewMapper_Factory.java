/*
 * Produces IngredientsSectionRecipePreviewMapper objects, the top of the ingredient mapper chain
 * shown here. Each one wraps an IngredientRecipePreviewMapper and a StringProvider. get() resolves
 * both providers per call and forwards them through newInstance in that order. The per-ingredient
 * mapper it receives is therefore built by whatever binding backs its provider.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IngredientsSectionRecipePreviewMapper_Factory implements Factory<IngredientsSectionRecipePreviewMapper> {
  private final Provider<IngredientRecipePreviewMapper> ingredientRecipePreviewMapperProvider;

  private final Provider<StringProvider> stringProvider;

  public IngredientsSectionRecipePreviewMapper_Factory(
      Provider<IngredientRecipePreviewMapper> ingredientRecipePreviewMapperProvider,
      Provider<StringProvider> stringProvider) {
    this.ingredientRecipePreviewMapperProvider = ingredientRecipePreviewMapperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public IngredientsSectionRecipePreviewMapper get() {
    return newInstance(ingredientRecipePreviewMapperProvider.get(), stringProvider.get());
  }

  public static IngredientsSectionRecipePreviewMapper_Factory create(
      Provider<IngredientRecipePreviewMapper> ingredientRecipePreviewMapperProvider,
      Provider<StringProvider> stringProvider) {
    return new IngredientsSectionRecipePreviewMapper_Factory(ingredientRecipePreviewMapperProvider, stringProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a section mapper without any providers;
   * get() uses the same path, so both routes construct it identically.
   */
  public static IngredientsSectionRecipePreviewMapper newInstance(
      IngredientRecipePreviewMapper ingredientRecipePreviewMapper, StringProvider stringProvider) {
    return new IngredientsSectionRecipePreviewMapper(ingredientRecipePreviewMapper, stringProvider);
  }
}
