/*
 * Supplies UpdateOrderSummaryDialogDisplayedTaskUseCase, whose only dependency is
 * CustomerOnboardingRepository. That repository type is also given to the button and dialog
 * factories, so whether these use cases share one repository is up to the provider each factory
 * receives.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary;

import com.zendemex.androidapp.data.customeronboarding.CustomerOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateOrderSummaryDialogDisplayedTaskUseCase_Factory implements Factory<UpdateOrderSummaryDialogDisplayedTaskUseCase> {
  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  public UpdateOrderSummaryDialogDisplayedTaskUseCase_Factory(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
  }

  @Override
  public UpdateOrderSummaryDialogDisplayedTaskUseCase get() {
    // Reads the single provider on every call, so each call builds a separate use case.
    return newInstance(customerOnboardingRepositoryProvider.get());
  }

  public static UpdateOrderSummaryDialogDisplayedTaskUseCase_Factory create(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    return new UpdateOrderSummaryDialogDisplayedTaskUseCase_Factory(customerOnboardingRepositoryProvider);
  }

  public static UpdateOrderSummaryDialogDisplayedTaskUseCase newInstance(
      CustomerOnboardingRepository customerOnboardingRepository) {
    // Constructs the use case directly from a repository the caller already holds.
    return new UpdateOrderSummaryDialogDisplayedTaskUseCase(customerOnboardingRepository);
  }
}
