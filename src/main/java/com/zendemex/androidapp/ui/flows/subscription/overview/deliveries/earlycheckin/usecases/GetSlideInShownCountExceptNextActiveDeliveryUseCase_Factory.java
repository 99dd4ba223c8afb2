/*
 * Supplies GetSlideInShownCountExceptNextActiveDeliveryUseCase objects through Dagger's Factory
 * interface from a single CustomerOnboardingRepository Provider. Each get() resolves that Provider
 * and passes the repository to newInstance, which calls the constructor. It takes the same
 * repository type as the onboarding-profile and completed-task factories in this package.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSlideInShownCountExceptNextActiveDeliveryUseCase_Factory implements Factory<GetSlideInShownCountExceptNextActiveDeliveryUseCase> {
  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  public GetSlideInShownCountExceptNextActiveDeliveryUseCase_Factory(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
  }

  @Override
  public GetSlideInShownCountExceptNextActiveDeliveryUseCase get() {
    // A new use case is built on every call; the repository reference comes from the Provider at
    // call time.
    return newInstance(customerOnboardingRepositoryProvider.get());
  }

  public static GetSlideInShownCountExceptNextActiveDeliveryUseCase_Factory create(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    return new GetSlideInShownCountExceptNextActiveDeliveryUseCase_Factory(customerOnboardingRepositoryProvider);
  }

  public static GetSlideInShownCountExceptNextActiveDeliveryUseCase newInstance(
      CustomerOnboardingRepository customerOnboardingRepository) {
    return new GetSlideInShownCountExceptNextActiveDeliveryUseCase(customerOnboardingRepository);
  }
}
