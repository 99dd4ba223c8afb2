/*
 * Supplies SearchRecipesUseCase instances wired to a RecipeRepository, the favorites-by-recipes
 * use case and the recipe-author use case. The constructor holds the three providers, and they are
 * queried only in get, which forwards their values to newInstance in that same order. Each get
 * call returns a freshly constructed use case. Whether the underlying repository or use cases are
 * shared between calls depends on their providers.
 */
package com.zendemex.androidapp.domain.recipe;

import com.zendemex.androidapp.domain.repository.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRecipesUseCase_Factory implements Factory<SearchRecipesUseCase> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<GetFavoritesByRecipesUseCase> getFavoritesByRecipesUseCaseProvider;

  private final Provider<GetRecipeAuthorUseCase> getRecipeAuthorUseCaseProvider;

  public SearchRecipesUseCase_Factory(Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<GetFavoritesByRecipesUseCase> getFavoritesByRecipesUseCaseProvider,
      Provider<GetRecipeAuthorUseCase> getRecipeAuthorUseCaseProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.getFavoritesByRecipesUseCaseProvider = getFavoritesByRecipesUseCaseProvider;
    this.getRecipeAuthorUseCaseProvider = getRecipeAuthorUseCaseProvider;
  }

  @Override
  public SearchRecipesUseCase get() {
    // A null provider is not rejected by create or the constructor. It surfaces here as a
    // NullPointerException.
    return newInstance(recipeRepositoryProvider.get(), getFavoritesByRecipesUseCaseProvider.get(), getRecipeAuthorUseCaseProvider.get());
  }

  public static SearchRecipesUseCase_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<GetFavoritesByRecipesUseCase> getFavoritesByRecipesUseCaseProvider,
      Provider<GetRecipeAuthorUseCase> getRecipeAuthorUseCaseProvider) {
    return new SearchRecipesUseCase_Factory(recipeRepositoryProvider, getFavoritesByRecipesUseCaseProvider, getRecipeAuthorUseCaseProvider);
  }

  public static SearchRecipesUseCase newInstance(RecipeRepository recipeRepository,
      GetFavoritesByRecipesUseCase getFavoritesByRecipesUseCase,
      GetRecipeAuthorUseCase getRecipeAuthorUseCase) {
    // Direct construction path for callers already holding all three dependencies.
    return new SearchRecipesUseCase(recipeRepository, getFavoritesByRecipesUseCase, getRecipeAuthorUseCase);
  }
}
