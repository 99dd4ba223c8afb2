/*
 * Supplies ShowOrderSummaryButtonUseCase by pairing GetOrderSummaryAvailableUseCase with
 * CustomerOnboardingRepository. The dialog factory in this package takes the same two dependency
 * types, but this factory keeps no link to it; each one resolves its own providers.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary;

import com.zendemex.androidapp.data.customeronboarding.CustomerOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowOrderSummaryButtonUseCase_Factory implements Factory<ShowOrderSummaryButtonUseCase> {
  private final Provider<GetOrderSummaryAvailableUseCase> getOrderSummaryAvailableUseCaseProvider;

  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  public ShowOrderSummaryButtonUseCase_Factory(
      Provider<GetOrderSummaryAvailableUseCase> getOrderSummaryAvailableUseCaseProvider,
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    this.getOrderSummaryAvailableUseCaseProvider = getOrderSummaryAvailableUseCaseProvider;
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
  }

  @Override
  public ShowOrderSummaryButtonUseCase get() {
    // Both providers are asked on every call, so the button use case and its availability check
    // are new objects unless the providers return shared ones.
    return newInstance(getOrderSummaryAvailableUseCaseProvider.get(), customerOnboardingRepositoryProvider.get());
  }

  public static ShowOrderSummaryButtonUseCase_Factory create(
      Provider<GetOrderSummaryAvailableUseCase> getOrderSummaryAvailableUseCaseProvider,
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    // Static equivalent of the constructor that takes the two providers in the same order.
    return new ShowOrderSummaryButtonUseCase_Factory(getOrderSummaryAvailableUseCaseProvider, customerOnboardingRepositoryProvider);
  }

  public static ShowOrderSummaryButtonUseCase newInstance(
      GetOrderSummaryAvailableUseCase getOrderSummaryAvailableUseCase,
      CustomerOnboardingRepository customerOnboardingRepository) {
    // Builds the button use case straight from an availability check and a repository the caller
    // already has.
    return new ShowOrderSummaryButtonUseCase(getOrderSummaryAvailableUseCase, customerOnboardingRepository);
  }
}
