/*
 * Provides a LogoutBehaviour.Async from a RecipeRepository by way of LogoutModule.bindRecipe.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.food.recipe.api.domain.repository.RecipeRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindRecipeFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public LogoutModule_BindRecipeFactory(LogoutModule module,
      Provider<RecipeRepository> recipeRepositoryProvider) {
    this.module = module;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  /**
   * Looks up the repository on every call, then passes it to the static helper; nothing is
   * remembered between calls.
   */
  @Override
  public LogoutBehaviour.Async get() {
    return bindRecipe(module, recipeRepositoryProvider.get());
  }

  /**
   * A null from bindRecipe fails with NullPointerException instead of being returned.
   */
  public static LogoutBehaviour.Async bindRecipe(LogoutModule module,
      RecipeRepository recipeRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindRecipe(recipeRepository));
  }
}
