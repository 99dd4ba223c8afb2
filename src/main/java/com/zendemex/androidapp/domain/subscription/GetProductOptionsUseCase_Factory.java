/*
 * Produces GetProductOptionsUseCase objects from a provider of the subscription repository. get()
 * asks that provider for a repository on each call, and newInstance wraps it in a new use case, so
 * no use case instance is cached here.
 */
package com.zendemex.androidapp.domain.subscription;

import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductOptionsUseCase_Factory implements Factory<GetProductOptionsUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public GetProductOptionsUseCase_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public GetProductOptionsUseCase get() {
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static GetProductOptionsUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new GetProductOptionsUseCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, with no provider involved.
   */
  public static GetProductOptionsUseCase newInstance(SubscriptionRepository subscriptionRepository) {
    return new GetProductOptionsUseCase(subscriptionRepository);
  }
}
