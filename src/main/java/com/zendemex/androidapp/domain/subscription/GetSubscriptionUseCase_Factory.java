/*
 * Produces GetSubscriptionUseCase objects from a provider of the subscription repository, the same
 * dependency GetProductOptionsUseCase_Factory takes. get() resolves the repository on each call,
 * and newInstance constructs a new use case around it. create() is a static shortcut for the
 * constructor.
 */
package com.zendemex.androidapp.domain.subscription;

import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubscriptionUseCase_Factory implements Factory<GetSubscriptionUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public GetSubscriptionUseCase_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public GetSubscriptionUseCase get() {
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static GetSubscriptionUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new GetSubscriptionUseCase_Factory(subscriptionRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already hold.
   */
  public static GetSubscriptionUseCase newInstance(SubscriptionRepository subscriptionRepository) {
    return new GetSubscriptionUseCase(subscriptionRepository);
  }
}
