/*
 * Builds SetSlideInShownUseCase from a CustomerOnboardingRepository, the same repository type the
 * slide-in read use case depends on. The provider is stored at construction and resolved inside
 * get, which constructs through newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSlideInShownUseCase_Factory implements Factory<SetSlideInShownUseCase> {
  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  public SetSlideInShownUseCase_Factory(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
  }

  @Override
  public SetSlideInShownUseCase get() {
    // Builds a new use case per call; the repository is shared only if its provider returns the
    // same instance.
    return newInstance(customerOnboardingRepositoryProvider.get());
  }

  public static SetSlideInShownUseCase_Factory create(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    return new SetSlideInShownUseCase_Factory(customerOnboardingRepositoryProvider);
  }

  public static SetSlideInShownUseCase newInstance(
      CustomerOnboardingRepository customerOnboardingRepository) {
    return new SetSlideInShownUseCase(customerOnboardingRepository);
  }
}
