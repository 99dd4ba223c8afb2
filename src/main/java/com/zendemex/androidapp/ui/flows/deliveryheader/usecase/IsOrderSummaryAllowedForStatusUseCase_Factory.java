/*
 * Creates IsOrderSummaryAllowedForStatusUseCase instances for Dagger from a GetDeliveryDateUseCase
 * provider and a GetDeliveryStatusUseCase provider. get resolves both providers and passes them to
 * newInstance, and create is the static way to build the factory. Its product is the type that the
 * GetOrderSummaryAllowedUseCase factory takes a provider for, so this factory can stand behind
 * that provider.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase;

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
    // The date provider is resolved before the status provider on each call, and a new use case is
    // built every time.
    return newInstance(getDeliveryDateUseCaseProvider.get(), getDeliveryStatusUseCaseProvider.get());
  }

  public static IsOrderSummaryAllowedForStatusUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider) {
    return new IsOrderSummaryAllowedForStatusUseCase_Factory(getDeliveryDateUseCaseProvider, getDeliveryStatusUseCaseProvider);
  }

  public static IsOrderSummaryAllowedForStatusUseCase newInstance(
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetDeliveryStatusUseCase getDeliveryStatusUseCase) {
    return new IsOrderSummaryAllowedForStatusUseCase(getDeliveryDateUseCase, getDeliveryStatusUseCase);
  }
}
