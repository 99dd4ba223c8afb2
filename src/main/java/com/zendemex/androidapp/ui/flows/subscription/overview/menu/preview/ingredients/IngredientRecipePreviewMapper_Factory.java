/*
 * Assembles IngredientRecipePreviewMapper objects from a StringProvider and the allergen and
 * amount mappers of the same package, whose own factories appear alongside. get() resolves all
 * three providers on each call and hands the results to newInstance. newInstance passes them to
 * the constructor in the order string provider, allergen mapper, amount mapper.
 * IngredientsSectionRecipePreviewMapper in turn takes this mapper as a dependency, which places it
 * between the two leaf mappers and the section mapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IngredientRecipePreviewMapper_Factory implements Factory<IngredientRecipePreviewMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<IngredientAllergenMapper> ingredientAllergenMapperProvider;

  private final Provider<IngredientAmountMapper> ingredientAmountMapperProvider;

  public IngredientRecipePreviewMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<IngredientAllergenMapper> ingredientAllergenMapperProvider,
      Provider<IngredientAmountMapper> ingredientAmountMapperProvider) {
    this.stringProvider = stringProvider;
    this.ingredientAllergenMapperProvider = ingredientAllergenMapperProvider;
    this.ingredientAmountMapperProvider = ingredientAmountMapperProvider;
  }

  @Override
  public IngredientRecipePreviewMapper get() {
    // Java evaluates arguments left to right, so the string provider is asked first, and an
    // exception from an earlier provider means the later ones are never called.
    return newInstance(stringProvider.get(), ingredientAllergenMapperProvider.get(), ingredientAmountMapperProvider.get());
  }

  public static IngredientRecipePreviewMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<IngredientAllergenMapper> ingredientAllergenMapperProvider,
      Provider<IngredientAmountMapper> ingredientAmountMapperProvider) {
    return new IngredientRecipePreviewMapper_Factory(stringProvider, ingredientAllergenMapperProvider, ingredientAmountMapperProvider);
  }

  public static IngredientRecipePreviewMapper newInstance(StringProvider stringProvider,
      IngredientAllergenMapper ingredientAllergenMapper,
      IngredientAmountMapper ingredientAmountMapper) {
    return new IngredientRecipePreviewMapper(stringProvider, ingredientAllergenMapper, ingredientAmountMapper);
  }
}
