/*
 * Supplies GetTrendingRecipesUseCase instances from a RecipeRepository and the
 * GetRecipeAuthorUseCase. Both come through providers, which are resolved inside get and forwarded
 * to newInstance. Each get builds a new use case, and the author use case is whatever its provider
 * produces at that call.
 */
package com.zendemex.androidapp.domain.recipe;

import com.zendemex.androidapp.domain.repository.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrendingRecipesUseCase_Factory implements Factory<GetTrendingRecipesUseCase> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<GetRecipeAuthorUseCase> getRecipeAuthorUseCaseProvider;

  public GetTrendingRecipesUseCase_Factory(Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<GetRecipeAuthorUseCase> getRecipeAuthorUseCaseProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.getRecipeAuthorUseCaseProvider = getRecipeAuthorUseCaseProvider;
  }

  @Override
  public GetTrendingRecipesUseCase get() {
    // The repository provider is queried before the author use case provider, in argument order.
    return newInstance(recipeRepositoryProvider.get(), getRecipeAuthorUseCaseProvider.get());
  }

  public static GetTrendingRecipesUseCase_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<GetRecipeAuthorUseCase> getRecipeAuthorUseCaseProvider) {
    return new GetTrendingRecipesUseCase_Factory(recipeRepositoryProvider, getRecipeAuthorUseCaseProvider);
  }

  public static GetTrendingRecipesUseCase newInstance(RecipeRepository recipeRepository,
      GetRecipeAuthorUseCase getRecipeAuthorUseCase) {
    // Builds the use case from ready dependencies, bypassing the providers.
    return new GetTrendingRecipesUseCase(recipeRepository, getRecipeAuthorUseCase);
  }
}
