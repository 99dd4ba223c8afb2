/*
 * Supplies GetActiveSubscriptionsUseCase objects for Dagger from a CustomerSubscriptionRepository
 * provider. Construction is deferred: create() and the constructor only keep the provider, and
 * get() resolves the repository and passes it to newInstance. The resulting use case is in turn
 * the dependency that GetCurrentActiveSubscriptionUseCase_Factory takes.
 */
package com.zendemex.domain.subscription;

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveSubscriptionsUseCase_Factory implements Factory<GetActiveSubscriptionsUseCase> {
  private final Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider;

  public GetActiveSubscriptionsUseCase_Factory(
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    this.customerSubscriptionRepositoryProvider = customerSubscriptionRepositoryProvider;
  }

  @Override
  public GetActiveSubscriptionsUseCase get() {
    // Builds a new use case on each call.
    return newInstance(customerSubscriptionRepositoryProvider.get());
  }

  public static GetActiveSubscriptionsUseCase_Factory create(
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    return new GetActiveSubscriptionsUseCase_Factory(customerSubscriptionRepositoryProvider);
  }

  public static GetActiveSubscriptionsUseCase newInstance(
      CustomerSubscriptionRepository customerSubscriptionRepository) {
    return new GetActiveSubscriptionsUseCase(customerSubscriptionRepository);
  }
}
