/*
 * Creates GetAllSubscriptionsUseCase objects from the same CustomerSubscriptionRepository type
 * that the active subscriptions factory uses. create() wraps the provider without resolving it,
 * and get() resolves it and calls newInstance.
 */
package com.zendemex.androidapp.domain.subscription;

import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository;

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
    // Each call resolves the provider and builds a separate use case, and none is kept here.
    return newInstance(customerSubscriptionRepositoryProvider.get());
  }

  public static GetAllSubscriptionsUseCase_Factory create(
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    return new GetAllSubscriptionsUseCase_Factory(customerSubscriptionRepositoryProvider);
  }

  /**
   * Direct constructor call for callers that already have a repository. The get() path also ends
   * here.
   */
  public static GetAllSubscriptionsUseCase newInstance(
      CustomerSubscriptionRepository customerSubscriptionRepository) {
    return new GetAllSubscriptionsUseCase(customerSubscriptionRepository);
  }
}
