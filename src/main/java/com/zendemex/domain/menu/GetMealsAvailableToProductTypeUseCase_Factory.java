/*
 * Produces GetMealsAvailableToProductTypeUseCase from a product-options use case and a
 * delivery-date use case. The factory keeps only the two final providers. Each get() resolves them
 * in that order and calls the constructor through newInstance, while create() and newInstance()
 * are static entry points with and without providers.
 */
package com.zendemex.domain.menu;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.subscription.GetProductOptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMealsAvailableToProductTypeUseCase_Factory implements Factory<GetMealsAvailableToProductTypeUseCase> {
  private final Provider<GetProductOptionsUseCase> getProductOptionsUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  public GetMealsAvailableToProductTypeUseCase_Factory(
      Provider<GetProductOptionsUseCase> getProductOptionsUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    this.getProductOptionsUseCaseProvider = getProductOptionsUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
  }

  @Override
  public GetMealsAvailableToProductTypeUseCase get() {
    // Product options are resolved before the delivery date. A failure in either provider
    // propagates out of get() unchanged.
    return newInstance(getProductOptionsUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get());
  }

  public static GetMealsAvailableToProductTypeUseCase_Factory create(
      Provider<GetProductOptionsUseCase> getProductOptionsUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    return new GetMealsAvailableToProductTypeUseCase_Factory(getProductOptionsUseCaseProvider, getDeliveryDateUseCaseProvider);
  }

  /**
   * get() funnels through here. Callers that already hold both dependencies can call it directly
   * and skip the provider lookups.
   */
  public static GetMealsAvailableToProductTypeUseCase newInstance(
      GetProductOptionsUseCase getProductOptionsUseCase, GetDeliveryDateUseCase getDeliveryDateUseCase) {
    return new GetMealsAvailableToProductTypeUseCase(getProductOptionsUseCase, getDeliveryDateUseCase);
  }
}
