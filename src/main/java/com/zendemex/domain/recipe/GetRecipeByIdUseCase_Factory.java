/*
 * Supplies GetRecipeByIdUseCase objects through Dagger's Factory interface. On each get call it
 * resolves a RecipeRepository from the held provider and wraps it in a new use case through
 * newInstance.
 */
package com.zendemex.domain.recipe;

import com.zendemex.domain.recipe.repository.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecipeByIdUseCase_Factory implements Factory<GetRecipeByIdUseCase> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public GetRecipeByIdUseCase_Factory(Provider<RecipeRepository> recipeRepositoryProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  @Override
  public GetRecipeByIdUseCase get() {
    // A new use case is built per call, and whether the repository is shared is up to its
    // provider.
    return newInstance(recipeRepositoryProvider.get());
  }

  public static GetRecipeByIdUseCase_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider) {
    return new GetRecipeByIdUseCase_Factory(recipeRepositoryProvider);
  }

  /**
   * Direct construction path that bypasses the provider entirely.
   */
  public static GetRecipeByIdUseCase newInstance(RecipeRepository recipeRepository) {
    return new GetRecipeByIdUseCase(recipeRepository);
  }
}
