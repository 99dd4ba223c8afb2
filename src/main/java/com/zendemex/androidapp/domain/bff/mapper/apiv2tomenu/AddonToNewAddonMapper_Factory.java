/*
 * Builds AddonToNewAddonMapper objects for Dagger's Factory contract by asking a stored Provider
 * for a RecipeToNewRecipeMapper each time get() runs.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddonToNewAddonMapper_Factory implements Factory<AddonToNewAddonMapper> {
  /**
   * Kept as a Provider so the recipe mapper is requested only inside get(); a null Provider would
   * fail there with a NullPointerException.
   */
  private final Provider<RecipeToNewRecipeMapper> recipeToNewRecipeMapperProvider;

  public AddonToNewAddonMapper_Factory(
      Provider<RecipeToNewRecipeMapper> recipeToNewRecipeMapperProvider) {
    this.recipeToNewRecipeMapperProvider = recipeToNewRecipeMapperProvider;
  }

  @Override
  public AddonToNewAddonMapper get() {
    // Each call builds a new addon mapper, and whether the recipe mapper is shared depends on the
    // Provider's own binding.
    return newInstance(recipeToNewRecipeMapperProvider.get());
  }

  public static AddonToNewAddonMapper_Factory create(
      Provider<RecipeToNewRecipeMapper> recipeToNewRecipeMapperProvider) {
    return new AddonToNewAddonMapper_Factory(recipeToNewRecipeMapperProvider);
  }

  public static AddonToNewAddonMapper newInstance(RecipeToNewRecipeMapper recipeToNewRecipeMapper) {
    return new AddonToNewAddonMapper(recipeToNewRecipeMapper);
  }
}
