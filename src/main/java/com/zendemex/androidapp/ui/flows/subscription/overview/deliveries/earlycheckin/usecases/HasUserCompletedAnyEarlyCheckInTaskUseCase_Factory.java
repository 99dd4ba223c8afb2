/*
 * Supplies HasUserCompletedAnyEarlyCheckInTaskUseCase objects through Dagger's Factory interface
 * from one CustomerOnboardingRepository Provider. Each get() resolves it and constructs a new use
 * case through newInstance. GetEarlyCheckInStatusUseCase_Factory takes this use case as one of its
 * four Providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasUserCompletedAnyEarlyCheckInTaskUseCase_Factory implements Factory<HasUserCompletedAnyEarlyCheckInTaskUseCase> {
  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  public HasUserCompletedAnyEarlyCheckInTaskUseCase_Factory(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
  }

  @Override
  public HasUserCompletedAnyEarlyCheckInTaskUseCase get() {
    // Resolving the repository here, not in the constructor, defers it until a use case is
    // actually requested.
    return newInstance(customerOnboardingRepositoryProvider.get());
  }

  public static HasUserCompletedAnyEarlyCheckInTaskUseCase_Factory create(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    return new HasUserCompletedAnyEarlyCheckInTaskUseCase_Factory(customerOnboardingRepositoryProvider);
  }

  public static HasUserCompletedAnyEarlyCheckInTaskUseCase newInstance(
      CustomerOnboardingRepository customerOnboardingRepository) {
    return new HasUserCompletedAnyEarlyCheckInTaskUseCase(customerOnboardingRepository);
  }
}
