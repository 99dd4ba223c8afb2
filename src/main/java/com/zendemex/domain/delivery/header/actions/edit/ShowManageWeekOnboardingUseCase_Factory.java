/*
 * Gives Dagger a way to make ShowManageWeekOnboardingUseCase from a CustomerOnboardingRepository,
 * resolving the repository through a Provider each time get() is called.
 */
package com.zendemex.domain.delivery.header.actions.edit;

import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowManageWeekOnboardingUseCase_Factory implements Factory<ShowManageWeekOnboardingUseCase> {
  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  public ShowManageWeekOnboardingUseCase_Factory(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
  }

  @Override
  public ShowManageWeekOnboardingUseCase get() {
    // Each call yields a new use case object. Whether the repository it receives is shared depends
    // on how that binding is scoped, not on this factory.
    return newInstance(customerOnboardingRepositoryProvider.get());
  }

  public static ShowManageWeekOnboardingUseCase_Factory create(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    return new ShowManageWeekOnboardingUseCase_Factory(customerOnboardingRepositoryProvider);
  }

  public static ShowManageWeekOnboardingUseCase newInstance(
      CustomerOnboardingRepository customerOnboardingRepository) {
    return new ShowManageWeekOnboardingUseCase(customerOnboardingRepository);
  }
}
