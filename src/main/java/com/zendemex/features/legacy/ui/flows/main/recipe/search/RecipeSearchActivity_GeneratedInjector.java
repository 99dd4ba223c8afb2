/*
 * Declares one entry point that receives a RecipeSearchActivity for member injection.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search;

public interface RecipeSearchActivity_GeneratedInjector {
  void injectRecipeSearchActivity(RecipeSearchActivity recipeSearchActivity);
}
