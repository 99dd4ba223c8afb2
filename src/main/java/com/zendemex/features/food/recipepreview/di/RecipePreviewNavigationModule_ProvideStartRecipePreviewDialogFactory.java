/*
 * Obtains a StartRecipePreviewDialog from a RecipePreviewNavigationModule instance for Dagger. get
 * delegates to the static method with the stored module. That method returns the module's result
 * only after checking that it is not null.
 */
package com.zendemex.features.food.recipepreview.di;

import com.zendemex.features.food.recipepreview.navigation.StartRecipePreviewDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipePreviewNavigationModule_ProvideStartRecipePreviewDialogFactory implements Factory<StartRecipePreviewDialog> {
  private final RecipePreviewNavigationModule module;

  public RecipePreviewNavigationModule_ProvideStartRecipePreviewDialogFactory(
      RecipePreviewNavigationModule module) {
    this.module = module;
  }

  @Override
  public StartRecipePreviewDialog get() {
    return provideStartRecipePreviewDialog(module);
  }

  public static RecipePreviewNavigationModule_ProvideStartRecipePreviewDialogFactory create(
      RecipePreviewNavigationModule module) {
    return new RecipePreviewNavigationModule_ProvideStartRecipePreviewDialogFactory(module);
  }

  public static StartRecipePreviewDialog provideStartRecipePreviewDialog(
      RecipePreviewNavigationModule instance) {
    // A null from the module causes a NullPointerException here, not a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideStartRecipePreviewDialog());
  }
}
