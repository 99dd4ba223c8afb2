/*
 * Supplies GetPreviewDataStep3 objects to Dagger, built from a GetMaxMealSizeUseCase and a
 * GetMealsAvailableToProductTypeUseCase. The factory keeps only the two providers. Each get() call
 * resolves both providers and hands the results to newInstance(), so whatever a provider returns
 * at that moment is what the new object receives.
 */
package com.zendemex.androidapp.domain.menu.preview;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetMaxMealSizeUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetMealsAvailableToProductTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviewDataStep3_Factory implements Factory<GetPreviewDataStep3> {
  private final Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider;

  private final Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider;

  public GetPreviewDataStep3_Factory(
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider) {
    this.getMaxMealSizeUseCaseProvider = getMaxMealSizeUseCaseProvider;
    this.getMealsAvailableToProductTypeUseCaseProvider = getMealsAvailableToProductTypeUseCaseProvider;
  }

  @Override
  public GetPreviewDataStep3 get() {
    // The max-meal-size provider is asked first, because Java evaluates these arguments left to
    // right.
    return newInstance(getMaxMealSizeUseCaseProvider.get(), getMealsAvailableToProductTypeUseCaseProvider.get());
  }

  public static GetPreviewDataStep3_Factory create(
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider) {
    return new GetPreviewDataStep3_Factory(getMaxMealSizeUseCaseProvider, getMealsAvailableToProductTypeUseCaseProvider);
  }

  /**
   * Takes finished dependencies, so it can build a GetPreviewDataStep3 outside the provider graph.
   */
  public static GetPreviewDataStep3 newInstance(GetMaxMealSizeUseCase getMaxMealSizeUseCase,
      GetMealsAvailableToProductTypeUseCase getMealsAvailableToProductTypeUseCase) {
    return new GetPreviewDataStep3(getMaxMealSizeUseCase, getMealsAvailableToProductTypeUseCase);
  }
}
