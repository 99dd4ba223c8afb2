/*
 * Supplies ChangeSubscriptionProductAndMenuPreferenceUseCase objects for Dagger, wrapping one
 * SubscriptionRepository provider. The provider is kept unresolved until get(), which fetches the
 * repository and passes it to newInstance. The repository is therefore fetched each time a use
 * case is requested, not when the factory is made.
 */
package com.zendemex.domain.subscription;

import com.zendemex.domain.subscription.repository.SubscriptionRepository;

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
    // Every call constructs a new use case.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static ChangeSubscriptionProductAndMenuPreferenceUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new ChangeSubscriptionProductAndMenuPreferenceUseCase_Factory(subscriptionRepositoryProvider);
  }

  public static ChangeSubscriptionProductAndMenuPreferenceUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new ChangeSubscriptionProductAndMenuPreferenceUseCase(subscriptionRepository);
  }
}
