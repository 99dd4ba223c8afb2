/*
 * Builds RecipeSortPresenter objects for Dagger in the same way, with two providers instead of
 * three. get() resolves the tracking helper and then the repository, and passes them to
 * newInstance(), which calls the constructor.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters;

import com.zendemex.androidapp.ui.flows.main.recipe.tabs.all.RecipeArchiveTrackingHelper;
import com.zendemex.domain.recipe.repository.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeSortPresenter_Factory implements Factory<RecipeSortPresenter> {
  private final Provider<RecipeArchiveTrackingHelper> trackingHelperProvider;

  private final Provider<RecipeRepository> recipeRepositoryProvider;

  public RecipeSortPresenter_Factory(Provider<RecipeArchiveTrackingHelper> trackingHelperProvider,
      Provider<RecipeRepository> recipeRepositoryProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.recipeRepositoryProvider = recipeRepositoryProvider;
  }

  @Override
  public RecipeSortPresenter get() {
    // Dependencies are looked up here rather than in the constructor, so the factory can exist
    // before any of them has been created; every call yields a new presenter.
    return newInstance(trackingHelperProvider.get(), recipeRepositoryProvider.get());
  }

  public static RecipeSortPresenter_Factory create(
      Provider<RecipeArchiveTrackingHelper> trackingHelperProvider,
      Provider<RecipeRepository> recipeRepositoryProvider) {
    return new RecipeSortPresenter_Factory(trackingHelperProvider, recipeRepositoryProvider);
  }

  public static RecipeSortPresenter newInstance(RecipeArchiveTrackingHelper trackingHelper,
      RecipeRepository recipeRepository) {
    return new RecipeSortPresenter(trackingHelper, recipeRepository);
  }
}
