/*
 * Dagger factory that builds GetRecipeFiltersUseCase from a RecipeRepository supplied by a
 * Provider; get() asks the provider for a repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.usecase;

import com.zendemex.domain.recipe.repository.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecipeFiltersUseCase_Factory implements Factory<GetRecipeFiltersUseCase> {
  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public GetRecipeFiltersUseCase_Factory(Provider<RecipeRepository> recipeRepositoryProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  @Override
  public GetRecipeFiltersUseCase get() {
    // The provider is queried on every call, so each get() yields a new use case built from
    // whatever repository the provider returns at that moment.
    return newInstance(recipeRepositoryProvider.get());
  }

  public static GetRecipeFiltersUseCase_Factory create(
      Provider<RecipeRepository> recipeRepositoryProvider) {
    return new GetRecipeFiltersUseCase_Factory(recipeRepositoryProvider);
  }

  public static GetRecipeFiltersUseCase newInstance(RecipeRepository recipeRepository) {
    return new GetRecipeFiltersUseCase(recipeRepository);
  }
}
