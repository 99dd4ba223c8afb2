/*
 * Obtains a StartRecipePreviewBottomSheet from a RecipePreviewNavigationModule instance for
 * Dagger. The factory needs no other dependencies. get calls the static method with the stored
 * module, and that method returns the module's result after a non-null check.
 */
package com.zendemex.features.food.recipepreview.di;

import com.zendemex.features.food.recipepreview.navigation.StartRecipePreviewBottomSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipePreviewNavigationModule_ProvideStartRecipePreviewBottomSheetFactory implements Factory<StartRecipePreviewBottomSheet> {
  private final RecipePreviewNavigationModule module;

  public RecipePreviewNavigationModule_ProvideStartRecipePreviewBottomSheetFactory(
      RecipePreviewNavigationModule module) {
    this.module = module;
  }

  @Override
  public StartRecipePreviewBottomSheet get() {
    return provideStartRecipePreviewBottomSheet(module);
  }

  public static RecipePreviewNavigationModule_ProvideStartRecipePreviewBottomSheetFactory create(
      RecipePreviewNavigationModule module) {
    return new RecipePreviewNavigationModule_ProvideStartRecipePreviewBottomSheetFactory(module);
  }

  public static StartRecipePreviewBottomSheet provideStartRecipePreviewBottomSheet(
      RecipePreviewNavigationModule instance) {
    // A null return from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStartRecipePreviewBottomSheet());
  }
}
