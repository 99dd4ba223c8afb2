/*
 * Declares one entry point that receives a RecipeArchiveFragment for member injection.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all;

public interface RecipeArchiveFragment_GeneratedInjector {
  void injectRecipeArchiveFragment(RecipeArchiveFragment recipeArchiveFragment);
}
