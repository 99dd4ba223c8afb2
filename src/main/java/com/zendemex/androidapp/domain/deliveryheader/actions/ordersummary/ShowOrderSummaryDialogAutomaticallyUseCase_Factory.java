/*
 * Supplies ShowOrderSummaryDialogAutomaticallyUseCase from the same two inputs as the button
 * factory, GetOrderSummaryAvailableUseCase and CustomerOnboardingRepository. Keeping the providers
 * separate from that factory means the dialog use case can get a different availability instance,
 * unless both are handed providers that return the same object.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary;

import com.zendemex.androidapp.data.customeronboarding.CustomerOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowOrderSummaryDialogAutomaticallyUseCase_Factory implements Factory<ShowOrderSummaryDialogAutomaticallyUseCase> {
  private final Provider<GetOrderSummaryAvailableUseCase> getOrderSummaryAvailableUseCaseProvider;

  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  public ShowOrderSummaryDialogAutomaticallyUseCase_Factory(
      Provider<GetOrderSummaryAvailableUseCase> getOrderSummaryAvailableUseCaseProvider,
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    this.getOrderSummaryAvailableUseCaseProvider = getOrderSummaryAvailableUseCaseProvider;
    // Neither provider is checked for null here; a missing one only fails when get() dereferences
    // it.
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
  }

  @Override
  public ShowOrderSummaryDialogAutomaticallyUseCase get() {
    // Resolves availability, then onboarding, in constructor order, and builds a new dialog use
    // case per call.
    return newInstance(getOrderSummaryAvailableUseCaseProvider.get(), customerOnboardingRepositoryProvider.get());
  }

  public static ShowOrderSummaryDialogAutomaticallyUseCase_Factory create(
      Provider<GetOrderSummaryAvailableUseCase> getOrderSummaryAvailableUseCaseProvider,
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    return new ShowOrderSummaryDialogAutomaticallyUseCase_Factory(getOrderSummaryAvailableUseCaseProvider, customerOnboardingRepositoryProvider);
  }

  public static ShowOrderSummaryDialogAutomaticallyUseCase newInstance(
      GetOrderSummaryAvailableUseCase getOrderSummaryAvailableUseCase,
      CustomerOnboardingRepository customerOnboardingRepository) {
    // Skips providers entirely for callers that already hold both dependencies.
    return new ShowOrderSummaryDialogAutomaticallyUseCase(getOrderSummaryAvailableUseCase, customerOnboardingRepository);
  }
}
