/*
 * Supplies SearchRecipesUseCase instances to Dagger from three providers: a recipe repository, a
 * favourites lookup and an author lookup. The providers are stored at construction and only
 * queried inside get(). get() passes the three results, in that order, to newInstance and so to
 * the use case constructor.
 */
package com.zendemex.domain.recipe;

import com.zendemex.domain.recipe.repository.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRecipesUseCase_Factory implements Factory<SearchRecipesUseCase> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<GetFavoritesByRecipesUseCase> getFavoritesByRecipesUseCaseProvider;

  private final Provider<GetRecipeAuthorUseCase> getRecipeAuthorUseCaseProvider;

  public SearchRecipesUseCase_Factory(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<GetFavoritesByRecipesUseCase> getFavoritesByRecipesUseCaseProvider,
      Provider<GetRecipeAuthorUseCase> getRecipeAuthorUseCaseProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.getFavoritesByRecipesUseCaseProvider = getFavoritesByRecipesUseCaseProvider;
    this.getRecipeAuthorUseCaseProvider = getRecipeAuthorUseCaseProvider;
  }

  @Override
  public SearchRecipesUseCase get() {
    // Each call resolves all three providers again and constructs a new SearchRecipesUseCase.
    // Whether the dependencies themselves are shared depends on how those providers are bound.
    return newInstance(
        recipeRepositoryProvider.get(),
        getFavoritesByRecipesUseCaseProvider.get(),
        getRecipeAuthorUseCaseProvider.get());
  }

  public static SearchRecipesUseCase_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<GetFavoritesByRecipesUseCase> getFavoritesByRecipesUseCaseProvider,
      Provider<GetRecipeAuthorUseCase> getRecipeAuthorUseCaseProvider) {
    return new SearchRecipesUseCase_Factory(
        recipeRepositoryProvider,
        getFavoritesByRecipesUseCaseProvider,
        getRecipeAuthorUseCaseProvider);
  }

  /**
   * Calls the constructor directly for callers that already hold the three dependencies. get()
   * also goes through here, so construction lives in one place.
   */
  public static SearchRecipesUseCase newInstance(
      RecipeRepository recipeRepository,
      GetFavoritesByRecipesUseCase getFavoritesByRecipesUseCase,
      GetRecipeAuthorUseCase getRecipeAuthorUseCase) {
    return new SearchRecipesUseCase(
        recipeRepository, getFavoritesByRecipesUseCase, getRecipeAuthorUseCase);
  }
}
