/*
 * Provides GetActiveSubscriptionsUseCase instances, each constructed with a
 * CustomerSubscriptionRepository obtained from the provider this factory holds. The provider is
 * recorded at construction and only resolved inside get(), which passes the actual construction to
 * newInstance.
 */
package com.zendemex.androidapp.domain.subscription;

import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository;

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
    // Creates a new use case every time. Repeated calls share the repository only if the provider
    // returns the same object.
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
