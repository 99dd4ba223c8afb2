/*
 * Supplies GetPreviewDataStep3 objects through Dagger's Factory contract from two providers. One
 * gives the maximum meal size use case, the other the use case for meals available to a product
 * type. get() resolves both and passes them to newInstance(), which calls the step's constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview;

import com.zendemex.domain.menu.GetMealsAvailableToProductTypeUseCase;
import com.zendemex.domain.menu.editable.GetMaxMealSizeUseCase;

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
    // Each call yields a new step object. Max meal size is resolved before available meals, and a
    // failure in the first skips the second.
    return newInstance(getMaxMealSizeUseCaseProvider.get(), getMealsAvailableToProductTypeUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the shared holder instance of the tracking helper
   * factory, because this factory carries its own providers.
   */
  public static GetPreviewDataStep3_Factory create(
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider) {
    return new GetPreviewDataStep3_Factory(getMaxMealSizeUseCaseProvider, getMealsAvailableToProductTypeUseCaseProvider);
  }

  public static GetPreviewDataStep3 newInstance(GetMaxMealSizeUseCase getMaxMealSizeUseCase,
      GetMealsAvailableToProductTypeUseCase getMealsAvailableToProductTypeUseCase) {
    return new GetPreviewDataStep3(getMaxMealSizeUseCase, getMealsAvailableToProductTypeUseCase);
  }
}
