/*
 * Builds GetMinMealSizeUseCase objects from four providers: IsBoxMealSizeDowngradableUseCase,
 * GetMealsAvailableToProductTypeUseCase, GetDeliveryDateUseCase and GetSubscriptionUseCase. The
 * constructor or create captures the providers, which are not resolved until get runs. Then get
 * pulls one value from each provider and hands them to newInstance, which calls the use case
 * constructor in the same order. The factory for IsBoxMealSizeDowngradableUseCase in this package
 * also takes providers of GetSubscriptionUseCase and GetDeliveryDateUseCase. Whether both paths
 * resolve to the same instances depends on the providers passed in.
 */
package com.zendemex.domain.menu.editable;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.GetMealsAvailableToProductTypeUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMinMealSizeUseCase_Factory implements Factory<GetMinMealSizeUseCase> {
  /**
   * Stored as given with no null check, so a null provider fails with a NullPointerException only
   * when get runs.
   */
  private final Provider<IsBoxMealSizeDowngradableUseCase> isBoxMealSizeDowngradableUseCaseProvider;

  private final Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  public GetMinMealSizeUseCase_Factory(
      Provider<IsBoxMealSizeDowngradableUseCase> isBoxMealSizeDowngradableUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider) {
    this.isBoxMealSizeDowngradableUseCaseProvider = isBoxMealSizeDowngradableUseCaseProvider;
    this.getMealsAvailableToProductTypeUseCaseProvider = getMealsAvailableToProductTypeUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
  }

  @Override
  public GetMinMealSizeUseCase get() {
    // The four provider calls happen left to right on each invocation. Building every dependency
    // is therefore repeated per call, and a new use case results each time.
    return newInstance(isBoxMealSizeDowngradableUseCaseProvider.get(), getMealsAvailableToProductTypeUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get(), getSubscriptionUseCaseProvider.get());
  }

  public static GetMinMealSizeUseCase_Factory create(
      Provider<IsBoxMealSizeDowngradableUseCase> isBoxMealSizeDowngradableUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider) {
    return new GetMinMealSizeUseCase_Factory(isBoxMealSizeDowngradableUseCaseProvider, getMealsAvailableToProductTypeUseCaseProvider, getDeliveryDateUseCaseProvider, getSubscriptionUseCaseProvider);
  }

  public static GetMinMealSizeUseCase newInstance(
      IsBoxMealSizeDowngradableUseCase isBoxMealSizeDowngradableUseCase,
      GetMealsAvailableToProductTypeUseCase getMealsAvailableToProductTypeUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetSubscriptionUseCase getSubscriptionUseCase) {
    // All four parameter types are distinct, so passing them in the wrong order is a compile error
    // rather than a silent swap.
    return new GetMinMealSizeUseCase(isBoxMealSizeDowngradableUseCase, getMealsAvailableToProductTypeUseCase, getDeliveryDateUseCase, getSubscriptionUseCase);
  }
}
