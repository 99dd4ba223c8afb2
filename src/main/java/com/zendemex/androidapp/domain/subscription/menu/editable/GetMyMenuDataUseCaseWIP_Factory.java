/*
 * Builds GetMyMenuDataUseCaseWIP objects from four providers. Three of its dependency types match
 * those of GetMenuAllTheThingsUseCase (GetDeliveryDateAndMenuUseCase, GetMaxMealSizeUseCase and
 * GetMealsAvailableToProductTypeUseCase). The fourth is GetMyMenuUiModelsUseCaseWIP in place of
 * GetMenuUiModelsUseCase. Each get() resolves all four and constructs a new use case through
 * newInstance, and create() wraps the providers in a new factory.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable;

import com.zendemex.androidapp.domain.menu.GetDeliveryDateAndMenuUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.GetMyMenuUiModelsUseCaseWIP;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetMaxMealSizeUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetMealsAvailableToProductTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyMenuDataUseCaseWIP_Factory implements Factory<GetMyMenuDataUseCaseWIP> {
  private final Provider<GetDeliveryDateAndMenuUseCase> getDeliveryDateAndMenuUseCaseProvider;

  private final Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider;

  private final Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider;

  private final Provider<GetMyMenuUiModelsUseCaseWIP> getMyMenuUiModelsUseCaseWIPProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get(), so building the
   * factory constructs no dependency.
   */
  public GetMyMenuDataUseCaseWIP_Factory(
      Provider<GetDeliveryDateAndMenuUseCase> getDeliveryDateAndMenuUseCaseProvider,
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider,
      Provider<GetMyMenuUiModelsUseCaseWIP> getMyMenuUiModelsUseCaseWIPProvider) {
    this.getDeliveryDateAndMenuUseCaseProvider = getDeliveryDateAndMenuUseCaseProvider;
    this.getMaxMealSizeUseCaseProvider = getMaxMealSizeUseCaseProvider;
    this.getMealsAvailableToProductTypeUseCaseProvider = getMealsAvailableToProductTypeUseCaseProvider;
    this.getMyMenuUiModelsUseCaseWIPProvider = getMyMenuUiModelsUseCaseWIPProvider;
  }

  @Override
  public GetMyMenuDataUseCaseWIP get() {
    // Every call asks all four providers again, left to right, and builds a separate
    // GetMyMenuDataUseCaseWIP; an exception from one provider stops the later ones from being
    // asked.
    return newInstance(getDeliveryDateAndMenuUseCaseProvider.get(), getMaxMealSizeUseCaseProvider.get(), getMealsAvailableToProductTypeUseCaseProvider.get(), getMyMenuUiModelsUseCaseWIPProvider.get());
  }

  public static GetMyMenuDataUseCaseWIP_Factory create(
      Provider<GetDeliveryDateAndMenuUseCase> getDeliveryDateAndMenuUseCaseProvider,
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider,
      Provider<GetMyMenuUiModelsUseCaseWIP> getMyMenuUiModelsUseCaseWIPProvider) {
    // Returns a new factory per call; two factories made from the same providers resolve from the
    // same sources.
    return new GetMyMenuDataUseCaseWIP_Factory(getDeliveryDateAndMenuUseCaseProvider, getMaxMealSizeUseCaseProvider, getMealsAvailableToProductTypeUseCaseProvider, getMyMenuUiModelsUseCaseWIPProvider);
  }

  public static GetMyMenuDataUseCaseWIP newInstance(
      GetDeliveryDateAndMenuUseCase getDeliveryDateAndMenuUseCase,
      GetMaxMealSizeUseCase getMaxMealSizeUseCase,
      GetMealsAvailableToProductTypeUseCase getMealsAvailableToProductTypeUseCase,
      GetMyMenuUiModelsUseCaseWIP getMyMenuUiModelsUseCaseWIP) {
    // Parameters pass straight through in declared order, which must line up with the
    // GetMyMenuDataUseCaseWIP constructor.
    return new GetMyMenuDataUseCaseWIP(getDeliveryDateAndMenuUseCase, getMaxMealSizeUseCase, getMealsAvailableToProductTypeUseCase, getMyMenuUiModelsUseCaseWIP);
  }
}
