/*
 * Declares one void method accepting a RecipeActivity so that an implementing component can inject
 * it.
 */
package com.zendemex.features.legacy.ui.flows.recipe;

public interface RecipeActivity_GeneratedInjector {
  void injectRecipeActivity(RecipeActivity recipeActivity);
}
