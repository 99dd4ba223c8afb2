/*
 * Declares one void method accepting a RecipeDetailsFragment so that an implementing component can
 * inject it.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.details;

public interface RecipeDetailsFragment_GeneratedInjector {
  void injectRecipeDetailsFragment(RecipeDetailsFragment recipeDetailsFragment);
}
