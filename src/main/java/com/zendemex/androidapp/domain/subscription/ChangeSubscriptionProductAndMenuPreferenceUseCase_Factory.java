/*
 * Supplies ChangeSubscriptionProductAndMenuPreferenceUseCase instances built around a
 * SubscriptionRepository. The provider is captured once. Every get() call pulls a repository from
 * it and constructs a new use case through newInstance.
 */
package com.zendemex.androidapp.domain.subscription;

import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeSubscriptionProductAndMenuPreferenceUseCase_Factory implements Factory<ChangeSubscriptionProductAndMenuPreferenceUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public ChangeSubscriptionProductAndMenuPreferenceUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public ChangeSubscriptionProductAndMenuPreferenceUseCase get() {
    // No caching happens here, so two get() calls return two distinct use case objects.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static ChangeSubscriptionProductAndMenuPreferenceUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new ChangeSubscriptionProductAndMenuPreferenceUseCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Builds the use case from an existing repository without going through a provider.
   */
  public static ChangeSubscriptionProductAndMenuPreferenceUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new ChangeSubscriptionProductAndMenuPreferenceUseCase(subscriptionRepository);
  }
}
