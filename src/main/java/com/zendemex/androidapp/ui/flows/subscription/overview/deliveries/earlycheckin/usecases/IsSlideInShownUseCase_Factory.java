/*
 * Supplies IsSlideInShownUseCase instances backed by a CustomerOnboardingRepository. The
 * repository provider is stored at construction and resolved only inside get. get delegates to
 * newInstance, so injection and direct construction build the use case the same way.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSlideInShownUseCase_Factory implements Factory<IsSlideInShownUseCase> {
  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  public IsSlideInShownUseCase_Factory(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
  }

  @Override
  public IsSlideInShownUseCase get() {
    // Builds a new use case per call; the repository itself is reused only if its provider hands
    // back the same object.
    return newInstance(customerOnboardingRepositoryProvider.get());
  }

  public static IsSlideInShownUseCase_Factory create(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    return new IsSlideInShownUseCase_Factory(customerOnboardingRepositoryProvider);
  }

  public static IsSlideInShownUseCase newInstance(
      CustomerOnboardingRepository customerOnboardingRepository) {
    return new IsSlideInShownUseCase(customerOnboardingRepository);
  }
}
