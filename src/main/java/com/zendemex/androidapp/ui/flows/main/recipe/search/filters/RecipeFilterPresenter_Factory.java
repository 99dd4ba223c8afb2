/*
 * Builds RecipeFilterPresenter objects for Dagger by holding one Provider per constructor
 * dependency and resolving them only when get() is called. create() and the constructor just store
 * the three providers. get() pulls one value from each provider in the presenter's parameter order
 * and hands them to newInstance(). newInstance() is the single place that calls the presenter
 * constructor, so it can also be used directly with ready-made objects.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters;

import com.zendemex.androidapp.ui.flows.main.recipe.search.filters.usecase.GetRecipeFiltersUseCase;
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.all.RecipeArchiveTrackingHelper;
import com.zendemex.domain.recipe.repository.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeFilterPresenter_Factory implements Factory<RecipeFilterPresenter> {
  private final Provider<RecipeArchiveTrackingHelper> trackingHelperProvider;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  private final Provider<GetRecipeFiltersUseCase> getRecipeFiltersUseCaseProvider;

  public RecipeFilterPresenter_Factory(
      Provider<RecipeArchiveTrackingHelper> trackingHelperProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<GetRecipeFiltersUseCase> getRecipeFiltersUseCaseProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.getRecipeFiltersUseCaseProvider = getRecipeFiltersUseCaseProvider;
  }

  @Override
  public RecipeFilterPresenter get() {
    // Each call asks every provider once and constructs a new presenter, so whether dependencies
    // are shared between presenters depends on the providers' own scoping, not on this factory.
    return newInstance(trackingHelperProvider.get(), recipeRepositoryProvider.get(), getRecipeFiltersUseCaseProvider.get());
  }

  public static RecipeFilterPresenter_Factory create(
      Provider<RecipeArchiveTrackingHelper> trackingHelperProvider,
      Provider<RecipeRepository> recipeRepositoryProvider,
      Provider<GetRecipeFiltersUseCase> getRecipeFiltersUseCaseProvider) {
    return new RecipeFilterPresenter_Factory(trackingHelperProvider, recipeRepositoryProvider, getRecipeFiltersUseCaseProvider);
  }

  public static RecipeFilterPresenter newInstance(RecipeArchiveTrackingHelper trackingHelper,
      RecipeRepository recipeRepository, GetRecipeFiltersUseCase getRecipeFiltersUseCase) {
    return new RecipeFilterPresenter(trackingHelper, recipeRepository, getRecipeFiltersUseCase);
  }
}
