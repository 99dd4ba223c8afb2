/*
 * Declares one void method that takes an existing RecipeArchiveBlockedFragment to inject into in
 * place.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.experiment;

public interface RecipeArchiveBlockedFragment_GeneratedInjector {
  void injectRecipeArchiveBlockedFragment(RecipeArchiveBlockedFragment recipeArchiveBlockedFragment);
}
