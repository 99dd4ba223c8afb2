/*
 * Supplies GetOnboardingDeliveryProfileUseCase objects through Dagger's Factory interface. The
 * only dependency is a CustomerOnboardingRepository held as a Provider. Each get() resolves the
 * repository and passes it to newInstance, which constructs a new use case.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnboardingDeliveryProfileUseCase_Factory implements Factory<GetOnboardingDeliveryProfileUseCase> {
  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  public GetOnboardingDeliveryProfileUseCase_Factory(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
  }

  @Override
  public GetOnboardingDeliveryProfileUseCase get() {
    // The repository is fetched again per call. Use cases built by separate get() calls share a
    // repository only if the Provider returns the same instance.
    return newInstance(customerOnboardingRepositoryProvider.get());
  }

  public static GetOnboardingDeliveryProfileUseCase_Factory create(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    return new GetOnboardingDeliveryProfileUseCase_Factory(customerOnboardingRepositoryProvider);
  }

  public static GetOnboardingDeliveryProfileUseCase newInstance(
      CustomerOnboardingRepository customerOnboardingRepository) {
    return new GetOnboardingDeliveryProfileUseCase(customerOnboardingRepository);
  }
}
