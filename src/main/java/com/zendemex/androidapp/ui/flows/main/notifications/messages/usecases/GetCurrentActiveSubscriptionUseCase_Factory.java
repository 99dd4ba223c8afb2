/*
 * Builds GetCurrentActiveSubscriptionUseCase objects by implementing dagger.internal.Factory. The
 * factory holds a Provider for CustomerSubscriptionRepository, and each get() takes a repository
 * from it and passes it to newInstance, which calls the use case constructor.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases;

import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentActiveSubscriptionUseCase_Factory implements Factory<GetCurrentActiveSubscriptionUseCase> {
  /**
   * The repository is resolved lazily. Nothing is taken from this provider until get() runs, so
   * building the factory itself needs no repository.
   */
  private final Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider;

  public GetCurrentActiveSubscriptionUseCase_Factory(
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    this.customerSubscriptionRepositoryProvider = customerSubscriptionRepositoryProvider;
  }

  @Override
  public GetCurrentActiveSubscriptionUseCase get() {
    return newInstance(customerSubscriptionRepositoryProvider.get());
  }

  public static GetCurrentActiveSubscriptionUseCase_Factory create(
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    return new GetCurrentActiveSubscriptionUseCase_Factory(customerSubscriptionRepositoryProvider);
  }

  public static GetCurrentActiveSubscriptionUseCase newInstance(
      CustomerSubscriptionRepository customerSubscriptionRepository) {
    return new GetCurrentActiveSubscriptionUseCase(customerSubscriptionRepository);
  }
}
