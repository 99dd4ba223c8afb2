/*
 * Dagger factory for RecipeSharePresenter that holds one Provider for the recipe lookup use case
 * and one for the tracking helper. get() pulls a value from both and hands them to newInstance,
 * which calls the constructor. The static create and the public constructor are equivalent ways to
 * build the factory itself.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.share;

import com.zendemex.androidapp.ui.flows.recipe.RecipeTrackingHelper;
import com.zendemex.domain.recipe.GetRecipeByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeSharePresenter_Factory implements Factory<RecipeSharePresenter> {
  private final Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider;

  private final Provider<RecipeTrackingHelper> trackingHelperProvider;

  public RecipeSharePresenter_Factory(Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider,
      Provider<RecipeTrackingHelper> trackingHelperProvider) {
    this.getRecipeByIdUseCaseProvider = getRecipeByIdUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public RecipeSharePresenter get() {
    // Arguments are read in declaration order, use case first and then tracking helper, which
    // matches the constructor's parameter order.
    return newInstance(getRecipeByIdUseCaseProvider.get(), trackingHelperProvider.get());
  }

  public static RecipeSharePresenter_Factory create(
      Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider,
      Provider<RecipeTrackingHelper> trackingHelperProvider) {
    return new RecipeSharePresenter_Factory(getRecipeByIdUseCaseProvider, trackingHelperProvider);
  }

  public static RecipeSharePresenter newInstance(GetRecipeByIdUseCase getRecipeByIdUseCase,
      RecipeTrackingHelper trackingHelper) {
    return new RecipeSharePresenter(getRecipeByIdUseCase, trackingHelper);
  }
}
