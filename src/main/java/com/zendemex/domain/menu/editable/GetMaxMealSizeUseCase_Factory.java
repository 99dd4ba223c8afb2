/*
 * Creates GetMaxMealSizeUseCase objects from providers of IsSeamlessOneOffEnabledUseCase,
 * GetMealsAvailableToProductTypeUseCase and GetDeliveryDateUseCase. The constructor only stores
 * the providers. Dependencies are fetched when get runs, and newInstance forwards them in this
 * fixed order to the use case constructor.
 */
package com.zendemex.domain.menu.editable;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.GetMealsAvailableToProductTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMaxMealSizeUseCase_Factory implements Factory<GetMaxMealSizeUseCase> {
  /**
   * None of the three provider fields is checked for null, so a missing one surfaces only when get
   * is called.
   */
  private final Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider;

  private final Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  public GetMaxMealSizeUseCase_Factory(
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    this.isSeamlessOneOffEnabledUseCaseProvider = isSeamlessOneOffEnabledUseCaseProvider;
    this.getMealsAvailableToProductTypeUseCaseProvider = getMealsAvailableToProductTypeUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
  }

  @Override
  public GetMaxMealSizeUseCase get() {
    // Providers are queried left to right, one value each, and a fresh use case is returned on
    // every call with nothing cached here.
    return newInstance(isSeamlessOneOffEnabledUseCaseProvider.get(), getMealsAvailableToProductTypeUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get());
  }

  public static GetMaxMealSizeUseCase_Factory create(
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    return new GetMaxMealSizeUseCase_Factory(isSeamlessOneOffEnabledUseCaseProvider, getMealsAvailableToProductTypeUseCaseProvider, getDeliveryDateUseCaseProvider);
  }

  public static GetMaxMealSizeUseCase newInstance(
      IsSeamlessOneOffEnabledUseCase isSeamlessOneOffEnabledUseCase,
      GetMealsAvailableToProductTypeUseCase getMealsAvailableToProductTypeUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase) {
    // The three parameter types are distinct, so any mismatch with the constructor's parameter
    // order is caught at compile time.
    return new GetMaxMealSizeUseCase(isSeamlessOneOffEnabledUseCase, getMealsAvailableToProductTypeUseCase, getDeliveryDateUseCase);
  }
}
