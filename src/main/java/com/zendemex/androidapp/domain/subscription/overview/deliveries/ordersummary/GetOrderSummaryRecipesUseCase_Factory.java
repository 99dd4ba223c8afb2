/*
 * Builds GetOrderSummaryRecipesUseCase from one provider of GetDeliveryDateAndMenuUseCase. create
 * keeps the provider, get resolves it, and newInstance passes the value straight to the
 * constructor.
 */
package com.zendemex.androidapp.domain.subscription.overview.deliveries.ordersummary;

import com.zendemex.androidapp.domain.menu.GetDeliveryDateAndMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderSummaryRecipesUseCase_Factory implements Factory<GetOrderSummaryRecipesUseCase> {
  private final Provider<GetDeliveryDateAndMenuUseCase> getDeliveryDateAndMenuUseCaseProvider;

  public GetOrderSummaryRecipesUseCase_Factory(
      Provider<GetDeliveryDateAndMenuUseCase> getDeliveryDateAndMenuUseCaseProvider) {
    this.getDeliveryDateAndMenuUseCaseProvider = getDeliveryDateAndMenuUseCaseProvider;
  }

  @Override
  public GetOrderSummaryRecipesUseCase get() {
    // The provider is resolved here rather than in the constructor, so the dependency is only
    // obtained when a use case is actually requested. Each call also produces a fresh use case.
    return newInstance(getDeliveryDateAndMenuUseCaseProvider.get());
  }

  public static GetOrderSummaryRecipesUseCase_Factory create(
      Provider<GetDeliveryDateAndMenuUseCase> getDeliveryDateAndMenuUseCaseProvider) {
    return new GetOrderSummaryRecipesUseCase_Factory(getDeliveryDateAndMenuUseCaseProvider);
  }

  public static GetOrderSummaryRecipesUseCase newInstance(
      GetDeliveryDateAndMenuUseCase getDeliveryDateAndMenuUseCase) {
    return new GetOrderSummaryRecipesUseCase(getDeliveryDateAndMenuUseCase);
  }
}
