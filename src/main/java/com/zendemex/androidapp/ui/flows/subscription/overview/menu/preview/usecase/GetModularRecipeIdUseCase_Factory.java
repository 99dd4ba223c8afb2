/*
 * Supplies GetModularRecipeIdUseCase objects built around a MealSelector from the one held
 * provider. GetRecipePreviewUseCase_Factory and RecipePreviewInfoUseCase_Factory both take a
 * provider of this use case type.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.usecase;

import com.zendemex.androidapp.domain.MealSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetModularRecipeIdUseCase_Factory implements Factory<GetModularRecipeIdUseCase> {
  private final Provider<MealSelector> mealSelectorProvider;

  public GetModularRecipeIdUseCase_Factory(Provider<MealSelector> mealSelectorProvider) {
    this.mealSelectorProvider = mealSelectorProvider;
  }

  @Override
  public GetModularRecipeIdUseCase get() {
    // The MealSelector is requested anew each time a use case is built.
    return newInstance(mealSelectorProvider.get());
  }

  public static GetModularRecipeIdUseCase_Factory create(Provider<MealSelector> mealSelectorProvider) {
    return new GetModularRecipeIdUseCase_Factory(mealSelectorProvider);
  }

  public static GetModularRecipeIdUseCase newInstance(MealSelector mealSelector) {
    return new GetModularRecipeIdUseCase(mealSelector);
  }
}
