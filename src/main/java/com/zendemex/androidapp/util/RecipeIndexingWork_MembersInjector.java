/*
 * Writes the given recipe repository into the work object's recipeRepository field, replacing any
 * earlier value.
 */
package com.zendemex.androidapp.util;

import com.zendemex.domain.recipe.repository.RecipeRepository;

public final class RecipeIndexingWork_MembersInjector {
  public static void injectRecipeRepository(RecipeIndexingWork instance,
      RecipeRepository recipeRepository) {
    instance.recipeRepository = recipeRepository;
  }
}
