/*
 * Supplies GetEditableWeekDataUseCaseWIP to Dagger by combining four use cases: subscription
 * lookup, delivery date and menu, maximum meal size, and meals available to a product type. The
 * providers are kept as final fields at construction and are only called inside get, which passes
 * the four resolved values to newInstance. newInstance is the one place that calls the target
 * constructor, so a change to that constructor's parameter list must be copied into newInstance,
 * get, create and the constructor here.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.wip;

import com.zendemex.domain.menu.GetDeliveryDateAndMenuUseCase;
import com.zendemex.domain.menu.GetMealsAvailableToProductTypeUseCase;
import com.zendemex.domain.menu.editable.GetMaxMealSizeUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEditableWeekDataUseCaseWIP_Factory implements Factory<GetEditableWeekDataUseCaseWIP> {
  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<GetDeliveryDateAndMenuUseCase> getDeliveryDateAndMenuUseCaseProvider;

  private final Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider;

  private final Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider;

  public GetEditableWeekDataUseCaseWIP_Factory(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<GetDeliveryDateAndMenuUseCase> getDeliveryDateAndMenuUseCaseProvider,
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider) {
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.getDeliveryDateAndMenuUseCaseProvider = getDeliveryDateAndMenuUseCaseProvider;
    this.getMaxMealSizeUseCaseProvider = getMaxMealSizeUseCaseProvider;
    this.getMealsAvailableToProductTypeUseCaseProvider = getMealsAvailableToProductTypeUseCaseProvider;
  }

  /**
   * Resolves the providers in field order, subscription first and meals-by-product-type last, then
   * builds a new use case on every call. Any caching is up to the providers themselves.
   */
  @Override
  public GetEditableWeekDataUseCaseWIP get() {
    return newInstance(getSubscriptionUseCaseProvider.get(), getDeliveryDateAndMenuUseCaseProvider.get(), getMaxMealSizeUseCaseProvider.get(), getMealsAvailableToProductTypeUseCaseProvider.get());
  }

  public static GetEditableWeekDataUseCaseWIP_Factory create(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<GetDeliveryDateAndMenuUseCase> getDeliveryDateAndMenuUseCaseProvider,
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider) {
    return new GetEditableWeekDataUseCaseWIP_Factory(getSubscriptionUseCaseProvider, getDeliveryDateAndMenuUseCaseProvider, getMaxMealSizeUseCaseProvider, getMealsAvailableToProductTypeUseCaseProvider);
  }

  /**
   * The four parameters have distinct types, so reordering them without updating the constructor
   * call fails to compile rather than silently swapping values.
   */
  public static GetEditableWeekDataUseCaseWIP newInstance(
      GetSubscriptionUseCase getSubscriptionUseCase,
      GetDeliveryDateAndMenuUseCase getDeliveryDateAndMenuUseCase,
      GetMaxMealSizeUseCase getMaxMealSizeUseCase,
      GetMealsAvailableToProductTypeUseCase getMealsAvailableToProductTypeUseCase) {
    return new GetEditableWeekDataUseCaseWIP(getSubscriptionUseCase, getDeliveryDateAndMenuUseCase, getMaxMealSizeUseCase, getMealsAvailableToProductTypeUseCase);
  }
}
