/*
 * Builds CustomerUniqueIdProvider objects for Dagger from a customer repository provider and a
 * configuration repository provider. The constructor and create only store the two providers. The
 * repositories are fetched later, when get runs, and are then handed to newInstance. Each get call
 * therefore constructs a new CustomerUniqueIdProvider.
 */
package com.zendemex.androidapp.di.usecase;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerUniqueIdProvider_Factory implements Factory<CustomerUniqueIdProvider> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public CustomerUniqueIdProvider_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public CustomerUniqueIdProvider get() {
    // The customer repository is resolved before the configuration repository, which matches the
    // parameter order of the CustomerUniqueIdProvider constructor.
    return newInstance(customerRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static CustomerUniqueIdProvider_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new CustomerUniqueIdProvider_Factory(customerRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the object without going through
   * providers.
   */
  public static CustomerUniqueIdProvider newInstance(
      CustomerRepository customerRepository, ConfigurationRepository configurationRepository) {
    return new CustomerUniqueIdProvider(customerRepository, configurationRepository);
  }
}
