/*
 * Builds SubscriptionPresenter objects for Dagger from a provider of the customer subscription
 * repository. The constructor and create only store that provider. Each call to get asks the
 * provider for a repository and passes it to newInstance, so every call returns a new presenter.
 */
package com.zendemex.androidapp.ui.flows.subscription;

import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionPresenter_Factory implements Factory<SubscriptionPresenter> {
  @Override
  public SubscriptionPresenter get() {
    return newInstance(customerSubscriptionRepositoryProvider.get());
  }

  private final Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider;

  public SubscriptionPresenter_Factory(
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    this.customerSubscriptionRepositoryProvider = customerSubscriptionRepositoryProvider;
  }

  public static SubscriptionPresenter_Factory create(
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    return new SubscriptionPresenter_Factory(customerSubscriptionRepositoryProvider);
  }

  /**
   * Builds the presenter from a repository the caller already holds, without going through any
   * provider.
   */
  public static SubscriptionPresenter newInstance(
      CustomerSubscriptionRepository customerSubscriptionRepository) {
    return new SubscriptionPresenter(customerSubscriptionRepository);
  }
}
