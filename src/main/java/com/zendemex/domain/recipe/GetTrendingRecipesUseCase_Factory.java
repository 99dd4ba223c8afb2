/*
 * Supplies GetTrendingRecipesUseCase objects through Dagger's Factory interface, combining a
 * RecipeRepository with a GetRecipeAuthorUseCase. Each get call resolves the repository and then
 * the author use case, and newInstance hands both to the use case constructor.
 */
package com.zendemex.domain.recipe;

import com.zendemex.domain.recipe.repository.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrendingRecipesUseCase_Factory implements Factory<GetTrendingRecipesUseCase> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<GetRecipeAuthorUseCase> getRecipeAuthorUseCaseProvider;

  /**
   * Uses the same parameter order as create and newInstance: repository first, author use case
   * second.
   */
  public GetTrendingRecipesUseCase_Factory(Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<GetRecipeAuthorUseCase> getRecipeAuthorUseCaseProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.getRecipeAuthorUseCaseProvider = getRecipeAuthorUseCaseProvider;
  }

  @Override
  public GetTrendingRecipesUseCase get() {
    return newInstance(recipeRepositoryProvider.get(), getRecipeAuthorUseCaseProvider.get());
  }

  public static GetTrendingRecipesUseCase_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<GetRecipeAuthorUseCase> getRecipeAuthorUseCaseProvider) {
    return new GetTrendingRecipesUseCase_Factory(recipeRepositoryProvider, getRecipeAuthorUseCaseProvider);
  }

  /**
   * Static path for building the use case from already-resolved collaborators, skipping the
   * providers.
   */
  public static GetTrendingRecipesUseCase newInstance(RecipeRepository recipeRepository,
      GetRecipeAuthorUseCase getRecipeAuthorUseCase) {
    return new GetTrendingRecipesUseCase(recipeRepository, getRecipeAuthorUseCase);
  }
}
