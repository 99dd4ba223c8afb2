package com.zendemex.androidapp.ui.flows.login;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCustomerUseCase_Factory implements Factory<FetchCustomerUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public FetchCustomerUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public FetchCustomerUseCase get() {
    // Java evaluates arguments left to right, so the configuration provider is asked before the
    // customer provider on each call.
    return newInstance(configurationRepositoryProvider.get(), customerRepositoryProvider.get());
  }

  public static FetchCustomerUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new FetchCustomerUseCase_Factory(
        configurationRepositoryProvider, customerRepositoryProvider);
  }

  /**
   * Argument order must match the FetchCustomerUseCase constructor: configuration repository
   * first, then customer repository.
   */
  public static FetchCustomerUseCase newInstance(
      ConfigurationRepository configurationRepository, CustomerRepository customerRepository) {
    return new FetchCustomerUseCase(configurationRepository, customerRepository);
  }
}
