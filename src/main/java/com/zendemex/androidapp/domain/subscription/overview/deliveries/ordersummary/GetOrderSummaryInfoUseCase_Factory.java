/*
 * Creates GetOrderSummaryInfoUseCase from a single provider of GetDeliveryDateAndMenuUseCase. get
 * resolves that provider on every call and hands the result to newInstance, which calls the
 * constructor.
 */
package com.zendemex.androidapp.domain.subscription.overview.deliveries.ordersummary;

import com.zendemex.androidapp.domain.menu.GetDeliveryDateAndMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderSummaryInfoUseCase_Factory implements Factory<GetOrderSummaryInfoUseCase> {
  private final Provider<GetDeliveryDateAndMenuUseCase> getDeliveryDateAndMenuUseCaseProvider;

  public GetOrderSummaryInfoUseCase_Factory(
      Provider<GetDeliveryDateAndMenuUseCase> getDeliveryDateAndMenuUseCaseProvider) {
    this.getDeliveryDateAndMenuUseCaseProvider = getDeliveryDateAndMenuUseCaseProvider;
  }

  @Override
  public GetOrderSummaryInfoUseCase get() {
    // No caching happens here, so two get() calls give two separate use cases. They may still
    // share one delivery-date-and-menu instance if that provider is scoped.
    return newInstance(getDeliveryDateAndMenuUseCaseProvider.get());
  }

  public static GetOrderSummaryInfoUseCase_Factory create(
      Provider<GetDeliveryDateAndMenuUseCase> getDeliveryDateAndMenuUseCaseProvider) {
    return new GetOrderSummaryInfoUseCase_Factory(getDeliveryDateAndMenuUseCaseProvider);
  }

  public static GetOrderSummaryInfoUseCase newInstance(
      GetDeliveryDateAndMenuUseCase getDeliveryDateAndMenuUseCase) {
    return new GetOrderSummaryInfoUseCase(getDeliveryDateAndMenuUseCase);
  }
}
