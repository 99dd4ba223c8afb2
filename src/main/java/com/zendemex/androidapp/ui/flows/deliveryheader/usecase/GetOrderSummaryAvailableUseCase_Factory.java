/*
 * Builds GetOrderSummaryAvailableUseCase for Dagger from two of its own nested types,
 * GetOrderSummaryCustomerValidUseCase and GetOrderSummaryAllowedUseCase. Each is supplied through
 * a provider and resolved when get() runs.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderSummaryAvailableUseCase_Factory implements Factory<GetOrderSummaryAvailableUseCase> {
  /**
   * Both dependencies are nested inside the class this factory builds, so they are referenced
   * through the outer class name.
   */
  private final Provider<GetOrderSummaryAvailableUseCase.GetOrderSummaryAllowedUseCase> getOrderSummaryAllowedUseCaseProvider;
  private final Provider<GetOrderSummaryAvailableUseCase.GetOrderSummaryCustomerValidUseCase> getOrderSummaryCustomerValidUseCaseProvider;

  /**
   * The customer-valid use case comes first and the allowed use case second, and get() and
   * newInstance() keep this order.
   */
  public GetOrderSummaryAvailableUseCase_Factory(Provider<GetOrderSummaryAvailableUseCase.GetOrderSummaryCustomerValidUseCase> provider, Provider<GetOrderSummaryAvailableUseCase.GetOrderSummaryAllowedUseCase> provider2) {
    this.getOrderSummaryCustomerValidUseCaseProvider = provider;
    this.getOrderSummaryAllowedUseCaseProvider = provider2;
  }

  /**
   * Returns a new use case on every call, after asking the customer-valid provider and then the
   * allowed provider.
   */
  public GetOrderSummaryAvailableUseCase get() {
    return newInstance(this.getOrderSummaryCustomerValidUseCaseProvider.get(), this.getOrderSummaryAllowedUseCaseProvider.get());
  }

  public static GetOrderSummaryAvailableUseCase_Factory create(Provider<GetOrderSummaryAvailableUseCase.GetOrderSummaryCustomerValidUseCase> provider, Provider<GetOrderSummaryAvailableUseCase.GetOrderSummaryAllowedUseCase> provider2) {
    return new GetOrderSummaryAvailableUseCase_Factory(provider, provider2);
  }

  public static GetOrderSummaryAvailableUseCase newInstance(GetOrderSummaryAvailableUseCase.GetOrderSummaryCustomerValidUseCase getOrderSummaryCustomerValidUseCase, GetOrderSummaryAvailableUseCase.GetOrderSummaryAllowedUseCase getOrderSummaryAllowedUseCase) {
    return new GetOrderSummaryAvailableUseCase(getOrderSummaryCustomerValidUseCase, getOrderSummaryAllowedUseCase);
  }
}
