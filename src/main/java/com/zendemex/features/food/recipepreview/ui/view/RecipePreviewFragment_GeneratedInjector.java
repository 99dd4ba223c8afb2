/*
 * Declares the one method a component calls to inject a RecipePreviewFragment's fields.
 */
package com.zendemex.features.food.recipepreview.ui.view;

public interface RecipePreviewFragment_GeneratedInjector {
  void injectRecipePreviewFragment(RecipePreviewFragment recipePreviewFragment);
}
