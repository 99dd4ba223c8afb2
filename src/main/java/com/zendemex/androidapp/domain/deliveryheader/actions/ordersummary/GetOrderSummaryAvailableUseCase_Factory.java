/*
 * Builds GetOrderSummaryAvailableUseCase for Dagger from its two nested checks, the customer-valid
 * use case and the allowed use case, each obtained through a provider. The providers are stored
 * once at construction and only asked for values when get() runs, so a provider that cannot supply
 * its dependency fails at that point rather than when the factory is made.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary;

import com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary.GetOrderSummaryAvailableUseCase.GetOrderSummaryAllowedUseCase;
import com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary.GetOrderSummaryAvailableUseCase.GetOrderSummaryCustomerValidUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderSummaryAvailableUseCase_Factory implements Factory<GetOrderSummaryAvailableUseCase> {
  private final Provider<GetOrderSummaryCustomerValidUseCase> getOrderSummaryCustomerValidUseCaseProvider;

  private final Provider<GetOrderSummaryAllowedUseCase> getOrderSummaryAllowedUseCaseProvider;

  public GetOrderSummaryAvailableUseCase_Factory(
      Provider<GetOrderSummaryCustomerValidUseCase> getOrderSummaryCustomerValidUseCaseProvider,
      Provider<GetOrderSummaryAllowedUseCase> getOrderSummaryAllowedUseCaseProvider) {
    this.getOrderSummaryCustomerValidUseCaseProvider = getOrderSummaryCustomerValidUseCaseProvider;
    this.getOrderSummaryAllowedUseCaseProvider = getOrderSummaryAllowedUseCaseProvider;
  }

  @Override
  public GetOrderSummaryAvailableUseCase get() {
    // Each call asks both providers again and passes their results in constructor order, so the
    // factory caches nothing and returns a new use case every time.
    return newInstance(getOrderSummaryCustomerValidUseCaseProvider.get(), getOrderSummaryAllowedUseCaseProvider.get());
  }

  public static GetOrderSummaryAvailableUseCase_Factory create(
      Provider<GetOrderSummaryCustomerValidUseCase> getOrderSummaryCustomerValidUseCaseProvider,
      Provider<GetOrderSummaryAllowedUseCase> getOrderSummaryAllowedUseCaseProvider) {
    // Same as calling the constructor; it gives callers a static entry point that takes the two
    // providers in the same order.
    return new GetOrderSummaryAvailableUseCase_Factory(getOrderSummaryCustomerValidUseCaseProvider, getOrderSummaryAllowedUseCaseProvider);
  }

  public static GetOrderSummaryAvailableUseCase newInstance(
      GetOrderSummaryCustomerValidUseCase getOrderSummaryCustomerValidUseCase,
      GetOrderSummaryAllowedUseCase getOrderSummaryAllowedUseCase) {
    // Builds the use case directly from dependencies the caller already holds, with no providers
    // involved.
    return new GetOrderSummaryAvailableUseCase(getOrderSummaryCustomerValidUseCase, getOrderSummaryAllowedUseCase);
  }
}
