/*
 * Builds GetMenuAllTheThingsUseCase objects from four providers: GetDeliveryDateAndMenuUseCase,
 * GetMaxMealSizeUseCase, GetMealsAvailableToProductTypeUseCase and GetMenuUiModelsUseCase. get()
 * asks each provider in that order and hands the four results to newInstance, which passes them by
 * position to the use case constructor. create() only bundles providers into a new factory, and
 * newInstance skips providers entirely for callers that already hold the dependencies.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable;

import com.zendemex.androidapp.domain.menu.GetDeliveryDateAndMenuUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.GetMenuUiModelsUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetMaxMealSizeUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetMealsAvailableToProductTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuAllTheThingsUseCase_Factory implements Factory<GetMenuAllTheThingsUseCase> {
  private final Provider<GetDeliveryDateAndMenuUseCase> getDeliveryDateAndMenuUseCaseProvider;

  private final Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider;

  private final Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider;

  private final Provider<GetMenuUiModelsUseCase> getMenuUiModelsUseCaseProvider;

  /**
   * The four providers sit in final fields, so one factory always resolves from the same sources;
   * none is checked for null here.
   */
  public GetMenuAllTheThingsUseCase_Factory(
      Provider<GetDeliveryDateAndMenuUseCase> getDeliveryDateAndMenuUseCaseProvider,
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider,
      Provider<GetMenuUiModelsUseCase> getMenuUiModelsUseCaseProvider) {
    this.getDeliveryDateAndMenuUseCaseProvider = getDeliveryDateAndMenuUseCaseProvider;
    this.getMaxMealSizeUseCaseProvider = getMaxMealSizeUseCaseProvider;
    this.getMealsAvailableToProductTypeUseCaseProvider = getMealsAvailableToProductTypeUseCaseProvider;
    this.getMenuUiModelsUseCaseProvider = getMenuUiModelsUseCaseProvider;
  }

  @Override
  public GetMenuAllTheThingsUseCase get() {
    // Arguments are resolved left to right, so GetDeliveryDateAndMenuUseCase is obtained before
    // the others; if any provider throws, later providers are not asked and no use case is built.
    return newInstance(getDeliveryDateAndMenuUseCaseProvider.get(), getMaxMealSizeUseCaseProvider.get(), getMealsAvailableToProductTypeUseCaseProvider.get(), getMenuUiModelsUseCaseProvider.get());
  }

  public static GetMenuAllTheThingsUseCase_Factory create(
      Provider<GetDeliveryDateAndMenuUseCase> getDeliveryDateAndMenuUseCaseProvider,
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider,
      Provider<GetMenuUiModelsUseCase> getMenuUiModelsUseCaseProvider) {
    return new GetMenuAllTheThingsUseCase_Factory(getDeliveryDateAndMenuUseCaseProvider, getMaxMealSizeUseCaseProvider, getMealsAvailableToProductTypeUseCaseProvider, getMenuUiModelsUseCaseProvider);
  }

  public static GetMenuAllTheThingsUseCase newInstance(
      GetDeliveryDateAndMenuUseCase getDeliveryDateAndMenuUseCase,
      GetMaxMealSizeUseCase getMaxMealSizeUseCase,
      GetMealsAvailableToProductTypeUseCase getMealsAvailableToProductTypeUseCase,
      GetMenuUiModelsUseCase getMenuUiModelsUseCase) {
    // Argument order must match the GetMenuAllTheThingsUseCase constructor; the four types all
    // differ, so a reordering fails to compile rather than wiring the wrong object.
    return new GetMenuAllTheThingsUseCase(getDeliveryDateAndMenuUseCase, getMaxMealSizeUseCase, getMealsAvailableToProductTypeUseCase, getMenuUiModelsUseCase);
  }
}
