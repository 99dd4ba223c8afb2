/*
 * Supplies GetAllSubscriptionsUseCase objects for Dagger from the same kind of
 * CustomerSubscriptionRepository provider that GetActiveSubscriptionsUseCase_Factory takes. The
 * provider is kept as given and only queried in get(). get() passes the repository to newInstance,
 * which builds a new use case on each call.
 */
package com.zendemex.domain.subscription;

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllSubscriptionsUseCase_Factory implements Factory<GetAllSubscriptionsUseCase> {
  private final Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider;

  public GetAllSubscriptionsUseCase_Factory(
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    this.customerSubscriptionRepositoryProvider = customerSubscriptionRepositoryProvider;
  }

  @Override
  public GetAllSubscriptionsUseCase get() {
    return newInstance(customerSubscriptionRepositoryProvider.get());
  }

  public static GetAllSubscriptionsUseCase_Factory create(
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    return new GetAllSubscriptionsUseCase_Factory(customerSubscriptionRepositoryProvider);
  }

  /**
   * Skips providers entirely when the caller already has a repository.
   */
  public static GetAllSubscriptionsUseCase newInstance(
      CustomerSubscriptionRepository customerSubscriptionRepository) {
    return new GetAllSubscriptionsUseCase(customerSubscriptionRepository);
  }
}
