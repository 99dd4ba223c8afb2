/*
 * Supplies GetRecipeByIdUseCase instances whose only dependency is a RecipeRepository, resolved
 * from the stored provider on each get call.
 */
package com.zendemex.androidapp.domain.recipe;

import com.zendemex.androidapp.domain.repository.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecipeByIdUseCase_Factory implements Factory<GetRecipeByIdUseCase> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public GetRecipeByIdUseCase_Factory(Provider<RecipeRepository> recipeRepositoryProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  @Override
  public GetRecipeByIdUseCase get() {
    // A new use case wraps whatever repository the provider returns at this moment. The preview
    // factory obtains its GetRecipeByIdUseCase through its own provider.
    return newInstance(recipeRepositoryProvider.get());
  }

  public static GetRecipeByIdUseCase_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider) {
    return new GetRecipeByIdUseCase_Factory(recipeRepositoryProvider);
  }

  public static GetRecipeByIdUseCase newInstance(RecipeRepository recipeRepository) {
    return new GetRecipeByIdUseCase(recipeRepository);
  }
}
