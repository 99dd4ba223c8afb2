/*
 * Supplies PatchSubscriptionUseCase instances as a Dagger Factory over one SubscriptionRepository
 * provider; get() resolves it and builds a new use case through newInstance on each call.
 */
package com.zendemex.androidapp.domain.settings;

import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatchSubscriptionUseCase_Factory implements Factory<PatchSubscriptionUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public PatchSubscriptionUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public PatchSubscriptionUseCase get() {
    return newInstance(subscriptionRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get(), so a repository that cannot be
   * provided fails at get() rather than here.
   */
  public static PatchSubscriptionUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new PatchSubscriptionUseCase_Factory(subscriptionRepositoryProvider);
  }

  public static PatchSubscriptionUseCase newInstance(SubscriptionRepository subscriptionRepository) {
    return new PatchSubscriptionUseCase(subscriptionRepository);
  }
}
