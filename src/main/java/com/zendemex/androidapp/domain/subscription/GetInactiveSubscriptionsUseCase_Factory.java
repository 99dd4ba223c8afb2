/*
 * Supplies GetInactiveSubscriptionsUseCase instances through Dagger's Factory interface, wrapping
 * a single provider of the customer-subscription repository. create() and the public constructor
 * both just store that provider. get() pulls the repository from it and passes it to newInstance,
 * which always constructs a new use case.
 */
package com.zendemex.androidapp.domain.subscription;

import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInactiveSubscriptionsUseCase_Factory implements Factory<GetInactiveSubscriptionsUseCase> {
  private final Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider;

  public GetInactiveSubscriptionsUseCase_Factory(
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    this.customerSubscriptionRepositoryProvider = customerSubscriptionRepositoryProvider;
  }

  @Override
  public GetInactiveSubscriptionsUseCase get() {
    // The repository is fetched at this point, not when the factory is built.
    return newInstance(customerSubscriptionRepositoryProvider.get());
  }

  public static GetInactiveSubscriptionsUseCase_Factory create(
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    return new GetInactiveSubscriptionsUseCase_Factory(customerSubscriptionRepositoryProvider);
  }

  public static GetInactiveSubscriptionsUseCase newInstance(
      CustomerSubscriptionRepository customerSubscriptionRepository) {
    return new GetInactiveSubscriptionsUseCase(customerSubscriptionRepository);
  }
}
