/*
 * Builds AddonRawOldToAddonMapper objects whose only dependency is a
 * RecipeRawOldToRecipeMenuMapper, supplied through a provider and resolved only when get() runs.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AddonRawOldToAddonMapper}
 */
public final class AddonRawOldToAddonMapper_Factory implements Factory<AddonRawOldToAddonMapper> {
  /**
   * CourseRawOldToCourseMapper_Factory also depends on the recipe mapper type, so addon mapping
   * and course mapping both go through the same kind of recipe conversion.
   */
  private final Provider<RecipeRawOldToRecipeMenuMapper> recipeRawOldToRecipeMenuMapperProvider;

  public AddonRawOldToAddonMapper_Factory(
      Provider<RecipeRawOldToRecipeMenuMapper> recipeRawOldToRecipeMenuMapperProvider) {
    this.recipeRawOldToRecipeMenuMapperProvider = recipeRawOldToRecipeMenuMapperProvider;
  }

  @Override
  public AddonRawOldToAddonMapper get() {
    // Constructs a new addon mapper on every call, taking one value from the provider each time.
    return newInstance(recipeRawOldToRecipeMenuMapperProvider.get());
  }

  public static AddonRawOldToAddonMapper_Factory create(
      Provider<RecipeRawOldToRecipeMenuMapper> recipeRawOldToRecipeMenuMapperProvider) {
    return new AddonRawOldToAddonMapper_Factory(recipeRawOldToRecipeMenuMapperProvider);
  }

  public static AddonRawOldToAddonMapper newInstance(
      RecipeRawOldToRecipeMenuMapper recipeRawOldToRecipeMenuMapper) {
    return new AddonRawOldToAddonMapper(recipeRawOldToRecipeMenuMapper);
  }
}
