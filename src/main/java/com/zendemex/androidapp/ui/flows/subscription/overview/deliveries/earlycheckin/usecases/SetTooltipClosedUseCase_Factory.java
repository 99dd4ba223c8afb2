/*
 * Creates SetTooltipClosedUseCase from two repositories, one for customer onboarding and one for
 * customer data. Both are kept as providers and resolved only when get runs. They are then passed
 * to newInstance, which makes the single constructor call.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTooltipClosedUseCase_Factory implements Factory<SetTooltipClosedUseCase> {
  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public SetTooltipClosedUseCase_Factory(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public SetTooltipClosedUseCase get() {
    // The onboarding repository is resolved before the customer repository, and each call builds a
    // separate use case.
    return newInstance(customerOnboardingRepositoryProvider.get(), customerRepositoryProvider.get());
  }

  public static SetTooltipClosedUseCase_Factory create(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new SetTooltipClosedUseCase_Factory(customerOnboardingRepositoryProvider, customerRepositoryProvider);
  }

  /**
   * The parameter order matches both the constructor call and the order in which get supplies the
   * resolved dependencies.
   */
  public static SetTooltipClosedUseCase newInstance(
      CustomerOnboardingRepository customerOnboardingRepository,
      CustomerRepository customerRepository) {
    return new SetTooltipClosedUseCase(customerOnboardingRepository, customerRepository);
  }
}
