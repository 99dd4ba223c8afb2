/*
 * Builds SanitizeSubscriptionLocaleUseCase for Dagger from a CustomerRepository. The factory keeps
 * only the Provider, resolves the repository inside get() and constructs a new use case per call.
 * This use case is also a constructor argument of GetSubscriptionListInfoUseCase, whose factory
 * takes a Provider of it.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

import com.zendemex.domain.customer.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SanitizeSubscriptionLocaleUseCase_Factory implements Factory<SanitizeSubscriptionLocaleUseCase> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  public SanitizeSubscriptionLocaleUseCase_Factory(
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public SanitizeSubscriptionLocaleUseCase get() {
    return newInstance(customerRepositoryProvider.get());
  }

  public static SanitizeSubscriptionLocaleUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new SanitizeSubscriptionLocaleUseCase_Factory(customerRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, bypassing the Provider.
   */
  public static SanitizeSubscriptionLocaleUseCase newInstance(
      CustomerRepository customerRepository) {
    return new SanitizeSubscriptionLocaleUseCase(customerRepository);
  }
}
