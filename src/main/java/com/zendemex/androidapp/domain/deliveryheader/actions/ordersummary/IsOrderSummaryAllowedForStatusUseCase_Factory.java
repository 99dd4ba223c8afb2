/*
 * Supplies IsOrderSummaryAllowedForStatusUseCase from a delivery-date use case and a
 * delivery-status use case. Its output feeds the allowed-check factory in this package, so
 * changing this constructor also changes what that factory must pass on.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary;

import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.delivery.status.GetDeliveryStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsOrderSummaryAllowedForStatusUseCase_Factory implements Factory<IsOrderSummaryAllowedForStatusUseCase> {
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider;

  public IsOrderSummaryAllowedForStatusUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getDeliveryStatusUseCaseProvider = getDeliveryStatusUseCaseProvider;
  }

  @Override
  public IsOrderSummaryAllowedForStatusUseCase get() {
    // Date provider first, then status provider, matching the constructor; nothing is cached, so
    // each call yields a separate instance.
    return newInstance(getDeliveryDateUseCaseProvider.get(), getDeliveryStatusUseCaseProvider.get());
  }

  public static IsOrderSummaryAllowedForStatusUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider) {
    // Gives callers a static equivalent of the constructor that takes the two providers in the
    // same order.
    return new IsOrderSummaryAllowedForStatusUseCase_Factory(getDeliveryDateUseCaseProvider, getDeliveryStatusUseCaseProvider);
  }

  public static IsOrderSummaryAllowedForStatusUseCase newInstance(
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetDeliveryStatusUseCase getDeliveryStatusUseCase) {
    // Direct construction for callers that already hold both use cases.
    return new IsOrderSummaryAllowedForStatusUseCase(getDeliveryDateUseCase, getDeliveryStatusUseCase);
  }
}
